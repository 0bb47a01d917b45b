package V3;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/** Stand-in: kotlin.io.FilesKt under an obfuscated name. */
public final class j_2
{
    private j_2()
    {
    }

    /** readText, UTF-8. */
    public static String F(File file)
    {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    /** The write behind File.writeText: the text in charset to the stream. */
    public static void H(FileOutputStream out, String text, Charset charset) throws IOException
    {
        out.write(text.getBytes(charset));
    }
}
