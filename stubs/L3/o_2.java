package L3;

import kotlin.collections.CollectionsKt;

/** Stand-in: part of kotlin.collections.CollectionsKt under an obfuscated name. */
public final class o_2
{
    private o_2()
    {
    }

    public static int L(Iterable iterable, int defaultSize)
    {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
