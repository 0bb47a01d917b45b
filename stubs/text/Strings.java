package text;

import kotlin.text.StringsKt;

/** Stand-in: part of kotlin.text.StringsKt under another name. */
public final class Strings
{
    private Strings()
    {
    }

    public static boolean isBlank(CharSequence text)
    {
        return StringsKt.isBlank(text);
    }

    public static String removePrefix(String text, CharSequence prefix)
    {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String substringBeforeLast(String text, char delimiter, String missing)
    {
        return StringsKt.substringBeforeLast(text, delimiter, missing);
    }

    public static String substringAfterLast(String text, char delimiter, String missing)
    {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase)
    {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
