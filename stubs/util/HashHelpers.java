package util;

/** Stand-in: an R8 outline of a data-class hashCode step, (h + x.hashCode()) * m. */
public final class HashHelpers
{
    private HashHelpers()
    {
    }

    public static int mixBoolean(int hash, int multiplier, boolean value)
    {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
