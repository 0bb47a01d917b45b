package helpers;

/** Stand-in: an R8 outline of a data-class hashCode step, (h + x.hashCode()) * m. */
public final class Outlines
{
    private Outlines()
    {
    }

    public static int mixString(int hash, int multiplier, String value)
    {
        return (hash + value.hashCode()) * multiplier;
    }
}
