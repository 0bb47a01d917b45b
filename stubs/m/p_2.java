package m;

/**
 * Stand-in: R8 outlines: a data class hashCode step (c, (h + x.hashCode()) * m) and, for the UI
 * toolkit, set(compositeKeyHash) (n) and "close a remember group, open the next, changedInstance" (u).
 */
public final class p_2
{
    private p_2()
    {
    }

    public static int c(int hash, int multiplier, boolean value)
    {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static void n(int hash, runtime.Composer composer, int sameHash, Object setter)
    {
        util.Helpers.updateCompositeKeyHash(hash, composer, sameHash, setter);
    }

    public static boolean u(runtime.Composer composer, boolean unused, int key, Object instance)
    {
        return util.MathUtils.switchGroupChanged(composer, unused, key, instance);
    }
}
