package resumption;

import kotlin.coroutines.Continuation;

/** Stand-in: kotlin.coroutines.Continuation under another name; of wraps the continuation the runtime hands in. */
public interface ResumeHandle extends Continuation<Object>
{
    static ResumeHandle of(Object continuation)
    {
        if(continuation == null || continuation instanceof ResumeHandle)
            return (ResumeHandle) continuation;
        return O3.d_2.of(continuation);
    }
}
