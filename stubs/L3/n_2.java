package L3;

import kotlin.collections.CollectionsKt;

/** Stand-in: part of kotlin.collections.CollectionsKt under an obfuscated name. */
public final class n_2
{
    private n_2()
    {
    }

    public static void K()
    {
        CollectionsKt.throwIndexOverflow();
    }
}
