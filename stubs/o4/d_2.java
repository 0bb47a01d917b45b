package o4;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Stand-in: kotlinx.coroutines' IO scheduler under an obfuscated name; l is Dispatchers.IO. */
public final class d_2
{
    public static final CoroutineDispatcher l = Dispatchers.getIO();

    private d_2()
    {
    }
}
