package scope;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** Stand-in: kotlinx.coroutines' main dispatcher loader under another name; dispatcher.immediate is Dispatchers.Main.immediate. */
public final class MainLoader
{
    public static final MainLoader dispatcher = new MainLoader();

    public final MainCoroutineDispatcher immediate = Dispatchers.getMain().getImmediate();

    private MainLoader()
    {
    }
}
