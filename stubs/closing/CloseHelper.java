package closing;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** Stand-in: kotlin.io.CloseableKt.closeFinally (the end of use {}) under another name. */
public final class CloseHelper
{
    private CloseHelper()
    {
    }

    public static void closeFinally(Closeable closeable, Throwable cause)
    {
        CloseableKt.closeFinally(closeable, cause);
    }
}
