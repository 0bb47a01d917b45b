package T;

/** Stand-in (UI toolkit): lambdas.ComposableLambdas under an obfuscated name. */
public final class f_2
{
    private f_2()
    {
    }

    public static a_2 b(int key, Object block, runtime.Composer composer)
    {
        return lambdas.ComposableLambdas.remember(key, block, composer);
    }
}
