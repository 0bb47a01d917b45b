package L;

/** Stand-in (UI toolkit): Updater.set (T) and updateChangedFlags (X) under an obfuscated name. */
public final class d_2
{
    private d_2()
    {
    }

    public static void T(runtime.Composer composer, Object setter, Object value)
    {
        runtime.Updaters.set(composer, setter, value);
    }

    public static int X(int flags)
    {
        return runtime.ChangedFlags.update(flags);
    }
}
