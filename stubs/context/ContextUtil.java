package context;

import async.ParentJob;
import kotlin.coroutines.CoroutineContext;

/** Stand-in: kotlin.coroutines.CoroutineContext.plus under another name. */
public final class ContextUtil
{
    private ContextUtil()
    {
    }

    public static CoroutineContext combine(ParentJob job, CoroutineContext dispatcher)
    {
        return job.plus(dispatcher);
    }
}
