package g4;

import kotlin.text.StringsKt;

/** Stand-in: part of kotlin.text.StringsKt under an obfuscated name. */
public final class h_2
{
    private h_2()
    {
    }

    /** lineSequence. */
    public static V3.h_2 Z(CharSequence text)
    {
        kotlin.sequences.Sequence lines = StringsKt.lineSequence(text);
        return new V3.h_2(lines::iterator, line -> line);
    }

    /** trim. */
    public static CharSequence n0(CharSequence text)
    {
        return StringsKt.trim(text);
    }
}
