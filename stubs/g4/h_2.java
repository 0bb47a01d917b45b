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

    /** contains(text, other, ignoreCase). */
    public static boolean P(String text, String other, boolean ignoreCase)
    {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** isBlank. */
    public static boolean X(CharSequence text)
    {
        return StringsKt.isBlank(text);
    }

    /** substringBeforeLast(delimiter, missingDelimiterValue). */
    public static String l0(String text, char delimiter, String missing)
    {
        return StringsKt.substringBeforeLast(text, delimiter, missing);
    }
}
