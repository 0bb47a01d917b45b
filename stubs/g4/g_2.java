package g4;

import java.util.regex.Pattern;

import kotlin.text.Regex;

/** Stand-in: kotlin.text.Regex under an obfuscated name; j is its native pattern. */
public final class g_2
{
    public final Pattern j;
    final Regex regex;

    public g_2(String pattern)
    {
        this.regex = new Regex(pattern);
        this.j = regex.toPattern();
    }
}
