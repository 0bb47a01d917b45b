package g4;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/** Stand-in: kotlin.text.Charsets under an obfuscated name; a is UTF_8. */
public final class a_2
{
    private a_2()
    {
    }

    public static final Charset a = Charsets.UTF_8;
}
