package g4;

import kotlin.text.StringsKt;

/** Stand-in: part of kotlin.text.StringsKt under an obfuscated name. */
public final class o_2
{
    private o_2()
    {
    }

    /** equals(a, b, ignoreCase). */
    public static boolean H(String first, String second, boolean ignoreCase)
    {
        return StringsKt.equals(first, second, ignoreCase);
    }
}
