package runtime;

/** Stand-in (UI toolkit): updateChangedFlags; the runtime never skips, so the flags pass unchanged. */
public final class ChangedFlags
{
    private ChangedFlags()
    {
    }

    public static int update(int flags)
    {
        return flags;
    }
}
