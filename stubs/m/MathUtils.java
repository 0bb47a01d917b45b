package m;

/** Stand-in: R8 outlines of data-class hashCode steps, (h + x.hashCode()) * m. */
public final class MathUtils
{
    private MathUtils()
    {
    }

    public static int c(int hash, int multiplier, boolean value)
    {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int b(int hash, int multiplier, long value)
    {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
