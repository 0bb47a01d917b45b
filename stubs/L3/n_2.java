package L3;

import java.util.List;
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

    /** lastIndex. */
    public static int G(List list)
    {
        return CollectionsKt.getLastIndex(list);
    }

    /** listOf(vararg). */
    public static List H(Object[] items)
    {
        return CollectionsKt.listOf(items);
    }
}
