package o;

/** Stand-in (UI toolkit): AnimatedContentScope, the receiver of a destination's content. */
public final class g_2
{
    public static final g_2 INSTANCE = new g_2();

    private g_2()
    {
    }
}
