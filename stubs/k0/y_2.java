package k0;

/** Stand-in (UI toolkit): PathFillType; a is the default fill type. */
public final class y_2
{
    public static final int a = 0;

    private y_2()
    {
    }
}
