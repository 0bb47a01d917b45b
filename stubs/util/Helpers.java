package util;

/** Stand-in (UI toolkit): the outlined set(compositeKeyHash): remembers the hash and applies the setter. */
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
