package util;

/** Stand-in (UI toolkit): the outlined "close a remember group, open the next, changedInstance". */
public final class MathUtils
{
    private MathUtils()
    {
    }

    public static boolean switchGroupChanged(runtime.Composer composer, boolean unused, int key, Object instance)
    {
        composer.end(false);
        composer.startReplaceGroup(key);
        return composer.changedInstance(instance);
    }
}
