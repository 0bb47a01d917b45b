package app.drag;

/** Stand-in (UI toolkit): the fallback predicate of the focus owner: accepts nothing. */
public final class FallbackLambdas
{
    private FallbackLambdas()
    {
    }

    public static Object apply(Object value)
    {
        return Boolean.FALSE;
    }
}
