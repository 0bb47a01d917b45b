package Q3;

import kotlin.coroutines.Continuation;

/**
 * Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda under another package. Subclasses write
 * create or j with the arguments reversed (completion, value); the runtime's create lands there.
 * It extends ContinuationImpl, SuspendLambda's own base: SuspendLambda is a Function<Object>, which a class
 * can't join with the raw function types its subclasses implement; the runtime starts both alike.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
    public SuspendLambda(int arity, Continuation completion)
    {
        super(completion);
    }

    public Continuation create(Continuation completion, Object value)
    {
        return j(completion, value);
    }

    public Continuation j(Continuation completion, Object value)
    {
        throw new UnsupportedOperationException(getClass().getName() + " writes neither create nor j");
    }

    @Override
    public final Continuation create(Object value, Continuation completion)
    {
        return create(completion, value);
    }
}
