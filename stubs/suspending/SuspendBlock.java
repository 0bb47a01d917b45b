package suspending;

import kotlin.coroutines.Continuation;

import resumption.ResumeHandle;

/**
 * Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda under another name; subclasses write create
 * with the arguments reversed, and get the runtime's continuation wrapped as a ResumeHandle.
 * It extends ContinuationImpl, SuspendLambda's own base: SuspendLambda is a Function<Object>, which a class
 * can't join with the raw function types its subclasses implement; the runtime starts both alike.
 */
public abstract class SuspendBlock extends kotlin.coroutines.jvm.internal.ContinuationImpl implements ResumeHandle
{
    public SuspendBlock(int arity, Continuation completion)
    {
        super(completion);
    }

    public abstract ResumeHandle create(ResumeHandle completion, Object value);

    @Override
    public final Continuation create(Object value, Continuation completion)
    {
        return create(ResumeHandle.of(completion), value);
    }
}
