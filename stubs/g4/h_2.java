package g4;

import kotlin.text.StringsKt;

/** Stand-in: kotlin.text.StringsKt.lineSequence under an obfuscated name. */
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
}
