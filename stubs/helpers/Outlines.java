package helpers;

/** Stand-in: R8 outlines of string templates and a data-class hashCode step. */
public final class Outlines
{
    private Outlines()
    {
    }

    public static String concat(String prefix, Object value)
    {
        return prefix + value;
    }

    public static int mixString(int hash, int multiplier, String value)
    {
        return (hash + value.hashCode()) * multiplier;
    }
}
