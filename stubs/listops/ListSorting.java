package listops;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in: kotlin.collections.CollectionsKt.sortedWith under another name. */
public final class ListSorting
{
    private ListSorting()
    {
    }

    public static List sortedWith(Iterable iterable, Comparator comparator)
    {
        return CollectionsKt.sortedWith(iterable, comparator);
    }
}
