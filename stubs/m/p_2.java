package m;

/** Stand-in: an R8 outline of a data class hashCode step, (h + x.hashCode()) * m. */
public final class p_2
{
    private p_2()
    {
    }

    public static int c(int hash, int multiplier, boolean value)
    {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
