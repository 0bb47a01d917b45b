package composable;

import runtime.Composer;

/**
 * Stand-in (UI toolkit): ComposableLambdaImpl, a composable body (arity 2, 3 or 4, the composer
 * last but one) called inside a group keyed by its key.
 */
public class ComposableLambda implements lambdas.ComposableLambda, X3.e_2, X3.f_2, X3.g_2, functions.ComposableContent,
        functions.ItemContent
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

    @Override
    public Object i(Object composer, Object changed)
    {
        return invoke(composer, changed);
    }

    @Override
    public Object g(Object receiver, Object composer, Object changed)
    {
        return invoke(receiver, composer, changed);
    }

    @Override
    public Object f(Object receiver, Object index, Object composer, Object changed)
    {
        return invoke(receiver, index, composer, changed);
    }
}
