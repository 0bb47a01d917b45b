package lambdas;

/** Stand-in (UI toolkit): rememberComposableLambda(key, block); the caller builds the block anew each pass. */
public final class ComposableLambdas
{
    private ComposableLambdas()
    {
    }

    public static T.a_2 remember(int key, Object block, runtime.Composer composer)
    {
        return new T.a_2(key, block, true);
    }
}
