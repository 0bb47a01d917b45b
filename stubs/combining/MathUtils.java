package combining;

/** Stand-in: an R8 outline of a data-class hashCode step, (h + x.hashCode()) * m. */
public final class MathUtils
{
    private MathUtils()
    {
    }

    public static int combine(int hash, int multiplier, boolean value)
    {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
