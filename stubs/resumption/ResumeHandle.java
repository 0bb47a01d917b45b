package resumption;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** Stand-in: kotlin.coroutines.Continuation under another name; of wraps the continuation the runtime hands in. */
public interface ResumeHandle extends Continuation<Object>
{
    static ResumeHandle of(Object continuation)
    {
        if(continuation == null || continuation instanceof ResumeHandle)
            return (ResumeHandle) continuation;
        Continuation real = (Continuation) continuation;
        return new ResumeHandle()
        {
            @Override
            public CoroutineContext getContext()
            {
                return real.getContext();
            }

            @Override
            public void resumeWith(Object result)
            {
                real.resumeWith(result);
            }
        };
    }
}
