package K3;

/** Stand-in: kotlin.Result.Failure, the box a caught failure is kept in, under an obfuscated name. */
public final class j_2 implements java.io.Serializable
{
    public final Throwable exception;

    public j_2(Throwable exception)
    {
        this.exception = exception;
    }

    @Override
    public String toString()
    {
        return "Failure(" + exception + ")";
    }
}
