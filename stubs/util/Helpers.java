package util;

/**
 * Stand-in: outlined helpers merged into one class: the UI toolkit's set(compositeKeyHash), which
 * remembers the hash and applies the setter, and an R8 string template (concat).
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

    public static String concat(String first, String second)
    {
        return first + second;
    }
}
