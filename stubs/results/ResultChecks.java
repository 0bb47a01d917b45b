package results;

/** Stand-in: kotlin.ResultKt.throwOnFailure under another name. */
public final class ResultChecks
{
    private ResultChecks()
    {
    }

    public static void throwOnFailure(Object value)
    {
        J2.ResultKt.throwOnFailure(value);
    }
}
