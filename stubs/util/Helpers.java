package util;

/**
 * Stand-in: R8 outlines under another name; concat is a string template, updateCompositeKeyHash
 * the UI toolkit's set(compositeKeyHash): it remembers the hash and applies the setter.
 */
public final class Helpers
{
    private Helpers()
    {
    }

    public static String concat(String first, String second)
    {
        return first + second;
    }

    public static void updateCompositeKeyHash(int hash, runtime.Composer composer, int sameHash, Object setter)
    {
        composer.updateRememberedValue(Integer.valueOf(hash));
        runtime.Updaters.set(composer, setter, Integer.valueOf(hash));
    }
}
