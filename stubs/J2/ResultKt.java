package J2;

/** Stand-in: kotlin.ResultKt under another package, with its real and obfuscated member names; a failure is a K3.j_2, and a real Result.Failure the runtime resumes with is thrown too. */
public final class ResultKt
{
    private ResultKt()
    {
    }

    public static void throwOnFailure(Object value)
    {
        if(value instanceof K3.j_2)
            throw sneaky(((K3.j_2) value).exception);
        kotlin.ResultKt.throwOnFailure(value);
    }

    public static Object createFailure(Throwable exception)
    {
        return new K3.j_2(exception);
    }

    public static void M(Object value)
    {
        throwOnFailure(value);
    }

    public static Object j(Throwable exception)
    {
        return createFailure(exception);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable exception) throws T
    {
        throw (T) exception;
    }
}
