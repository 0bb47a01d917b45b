package A;

/** Stand-in: R8 outlines of string templates and a data-class hashCode step. */
public final class Z_2
{
    private Z_2()
    {
    }

    public static String e(int number, String prefix, String suffix)
    {
        return prefix + number + suffix;
    }

    public static String g(String prefix, int number)
    {
        return prefix + number;
    }

    public static int c(int hash, int multiplier, String value)
    {
        return (hash + value.hashCode()) * multiplier;
    }
}
