package L;

/** Stand-in (UI toolkit): updateChangedFlags under another name. */
public final class Bits
{
    private Bits()
    {
    }

    public static int X(int flags)
    {
        return runtime.ChangedFlags.update(flags);
    }
}
