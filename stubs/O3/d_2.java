package O3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** Stand-in: kotlin.coroutines.Continuation under an obfuscated name (also a ResumeHandle); of wraps the continuation the runtime hands in. */
public interface d_2 extends resumption.ResumeHandle
{
    static d_2 of(Object continuation)
    {
        if(continuation == null || continuation instanceof d_2)
            return (d_2) continuation;
        Continuation real = (Continuation) continuation;
        return new d_2()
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
