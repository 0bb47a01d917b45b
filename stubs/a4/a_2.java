package a4;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/**
 * Stand-in: R8 merge under an obfuscated name; q is kotlin.io.CloseableKt.closeFinally (the end of
 * use {}). For the UI toolkit: b caches the FolderOpen icon, c is NavHost's LocalOwnersProvider.
 */
public final class a_2
{
    public static k0.e_2 b;

    private a_2()
    {
    }

    public static void q(Closeable closeable, Throwable cause)
    {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** Provides the entry's owners (nothing here) and composes content (composer, changed). */
    public static void c(v2.k_2 entry, U.h_2 saveableStateHolder, Object content, runtime.Composer composer, int changed)
    {
        runtime.Composer.invoke(content, composer, Integer.valueOf(changed));
    }
}
