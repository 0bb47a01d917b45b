package Q3;

import kotlin.coroutines.Continuation;

/** Stand-in: kotlin.coroutines.jvm.internal.ContinuationImpl under an obfuscated name; l is invokeSuspend. */
public abstract class c_2 extends ContinuationImpl
{
    public c_2(Continuation completion)
    {
        super(completion);
    }

    public abstract Object l(Object result);

    @Override
    public final Object invokeSuspend(Object result)
    {
        return l(result);
    }
}
