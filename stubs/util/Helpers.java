package util;

/** Stand-in: R8 outlines under another name; concat is a string template. */
public final class Helpers
{
    private Helpers()
    {
    }

    public static String concat(String first, String second)
    {
        return first + second;
    }
}
