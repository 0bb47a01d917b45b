package Q3;

import kotlin.coroutines.Continuation;

/**
 * Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda under an obfuscated name. Subclasses write
 * i (invoke), j (create, arguments reversed) and l (invokeSuspend); the scope and continuation the
 * runtime hands in are wrapped as h4.v_2 and O3.d_2, the types the subclasses cast to.
 * It extends ContinuationImpl, SuspendLambda's own base: SuspendLambda is a Function<Object>, which a class
 * can't join with the raw function types its subclasses implement; the runtime starts both alike.
 */
public abstract class i_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements O3.d_2
{
    public i_2(int arity, Continuation completion)
    {
        super(completion);
    }

    public abstract Object i(Object scope, Object completion);

    public abstract O3.d_2 j(O3.d_2 completion, Object scope);

    public abstract Object l(Object result);

    public Object invoke(Object scope, Object completion)
    {
        return i(h4.v_2.of(scope), O3.d_2.of(completion));
    }

    @Override
    public final Continuation create(Object scope, Continuation completion)
    {
        return j(O3.d_2.of(completion), h4.v_2.of(scope));
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        return l(result);
    }
}
