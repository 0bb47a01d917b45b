package Q3;

import kotlin.coroutines.Continuation;

/** Stand-in: kotlin.coroutines.jvm.internal.ContinuationImpl (a suspend function's state) under another package. */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
    public ContinuationImpl(Continuation completion)
    {
        super(completion);
    }
}
