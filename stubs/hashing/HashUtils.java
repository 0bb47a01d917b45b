package hashing;

/** Stand-in: an R8 outline of a data-class hashCode step, (h + x.hashCode()) * m. */
public final class HashUtils
{
    private HashUtils()
    {
    }

    public static int combine(int hash, int multiplier, String value)
    {
        return (hash + value.hashCode()) * multiplier;
    }
}
