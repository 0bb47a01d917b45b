package L3;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in: part of kotlin.collections.CollectionsKt under an obfuscated name. */
public final class r_2
{
    private r_2()
    {
    }

    public static void M(List list, Comparator comparator)
    {
        CollectionsKt.sortWith(list, comparator);
    }
}
