package A;

/** Stand-in: an R8 outline of a data-class hashCode step, (h + x.hashCode()) * m. */
public final class Z_2
{
    private Z_2()
    {
    }

    public static int c(int hash, int multiplier, String value)
    {
        return (hash + value.hashCode()) * multiplier;
    }
}
