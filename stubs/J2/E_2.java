package J2;

/**
 * Stand-in: kotlin.ResultKt under an obfuscated name (M is throwOnFailure, j createFailure); for the
 * UI toolkit, w is the Download icon.
 */
public final class E_2
{
    private E_2()
    {
    }

    public static void M(Object value)
    {
        ResultKt.throwOnFailure(value);
    }

    public static Object j(Throwable exception)
    {
        return ResultKt.createFailure(exception);
    }

    public static k0.e_2 w()
    {
        return graphics.VectorIcon.named("Rounded.Download");
    }
}
