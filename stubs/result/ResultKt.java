package result;

/** Stand-in: kotlin.ResultKt under another package (failureOf is createFailure). */
public final class ResultKt
{
    private ResultKt()
    {
    }

    public static void throwOnFailure(Object value)
    {
        J2.ResultKt.throwOnFailure(value);
    }

    public static Object failureOf(Throwable exception)
    {
        return J2.ResultKt.createFailure(exception);
    }
}
