package async;

import scheduling.WorkerScheduler;

/** Stand-in: kotlinx.coroutines.Dispatchers.Default under another name. */
public final class DispatcherHolder
{
    public static final WorkerScheduler defaultDispatcher = new WorkerScheduler();

    private DispatcherHolder()
    {
    }
}
