package composable;

import runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Stand-in (UI toolkit): ComposableLambdaImpl, a composable body (arity 2, 3 or 4, the composer
 * last but one) called inside a group keyed by its key.
 */
public class ComposableLambda implements lambdas.ComposableLambda, Function2, Function3, Function4
{
    public final int key;
    public final Object block;

    public ComposableLambda(int key, Object block, boolean tracked)
    {
        this.key = key;
        this.block = block;
    }

    private Object call(Composer composer, Object... args)
    {
        // A replace group here; Compose's ComposableLambdaImpl opens a restart group so the body
        // recomposes alone, and honours tracked.
        composer.startReplaceGroup(key);
        try
        {
            return Composer.invoke(block, args);
        }
        finally
        {
            composer.end(false);
        }
    }

    @Override
    public Object invoke(Object composer, Object changed)
    {
        return call((Composer) composer, composer, changed);
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed)
    {
        return call((Composer) composer, receiver, composer, changed);
    }

    @Override
    public Object invoke(Object receiver, Object index, Object composer, Object changed)
    {
        return call((Composer) composer, receiver, index, composer, changed);
    }
}
