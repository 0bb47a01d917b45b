package suspending;

import kotlin.coroutines.Continuation;

/**
 * Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda under another name; subclasses write create with the arguments reversed.
 * It extends ContinuationImpl, SuspendLambda's own base: SuspendLambda is a Function<Object>, which a class
 * can't join with the raw function types its subclasses implement; the runtime starts both alike.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
    public SuspendLambda(int arity, Continuation completion)
    {
        super(completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public final Continuation create(Object value, Continuation completion)
    {
        return create(completion, value);
    }
}
