package a4;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** Stand-in: R8 merge under an obfuscated name; q is kotlin.io.CloseableKt.closeFinally (the end of use {}). */
public final class a_2
{
    private a_2()
    {
    }

    public static void q(Closeable closeable, Throwable cause)
    {
        CloseableKt.closeFinally(closeable, cause);
    }
}
