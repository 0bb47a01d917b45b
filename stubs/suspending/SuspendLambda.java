package suspending;

import kotlin.coroutines.Continuation;

/** Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda under another name; subclasses write create with the arguments reversed. */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda
{
    public SuspendLambda(int arity, Continuation completion)
    {
        super(arity, completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public final Continuation create(Object value, Continuation completion)
    {
        return create(completion, value);
    }
}
