package listops;

import kotlin.collections.CollectionsKt;

/** Stand-in: kotlin.collections.CollectionsKt.collectionSizeOrDefault under another name. */
public final class IterableSizes
{
    private IterableSizes()
    {
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize)
    {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
