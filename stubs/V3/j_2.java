package V3;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

/** Stand-in: the write behind kotlin.io.FilesKt.writeText, under an obfuscated name. */
public final class j_2
{
    private j_2()
    {
    }

    /** The write behind File.writeText: the text in charset to the stream. */
    public static void H(FileOutputStream out, String text, Charset charset) throws IOException
    {
        out.write(text.getBytes(charset));
    }
}
