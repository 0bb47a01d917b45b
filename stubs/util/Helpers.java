package util;

/**
 * Stand-in: an R8 outline under another name; updateCompositeKeyHash is the UI toolkit's
 * set(compositeKeyHash): it remembers the hash and applies the setter.
 */
public final class Helpers
{
    private Helpers()
    {
    }

    public static void updateCompositeKeyHash(int hash, runtime.Composer composer, int sameHash, Object setter)
    {
        composer.updateRememberedValue(Integer.valueOf(hash));
        runtime.Updaters.set(composer, setter, Integer.valueOf(hash));
    }
}
