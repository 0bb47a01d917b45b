package scheduling;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Stand-in: kotlinx.coroutines' default scheduler (Dispatchers.Default) under another name; it hands work on to it. */
public class WorkerScheduler extends CoroutineDispatcher
{
    @Override
    public void dispatch(CoroutineContext context, Runnable block)
    {
        Dispatchers.getDefault().dispatch(context, block);
    }
}
