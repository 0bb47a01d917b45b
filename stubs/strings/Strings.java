package strings;

/** Stand-in: an R8 outline of a string template. */
public final class Strings
{
    private Strings()
    {
    }

    public static String concat(String first, String second, String third)
    {
        return first + second + third;
    }
}
