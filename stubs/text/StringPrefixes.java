package text;

import kotlin.text.StringsKt;

/** Stand-in: kotlin.text.StringsKt.startsWith under another name. */
public final class StringPrefixes
{
    private StringPrefixes()
    {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase)
    {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
