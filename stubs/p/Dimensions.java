package p;

/** Stand-in (UI toolkit): tween(durationMillis, delayMillis, easing) as a spec value. */
public final class Dimensions
{
    private Dimensions()
    {
    }

    public static Object l(int durationMillis, int delayMillis, Object easing, int mask)
    {
        return Integer.valueOf(durationMillis);
    }
}
