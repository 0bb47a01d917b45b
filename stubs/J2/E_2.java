package J2;

/** Stand-in: kotlin.ResultKt under an obfuscated name (M is throwOnFailure, j createFailure). */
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
}
