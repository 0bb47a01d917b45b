package L3;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in: part of kotlin.collections.CollectionsKt under an obfuscated name. */
public final class m_2
{
    private m_2()
    {
    }

    public static t_2 Q(Iterable iterable)
    {
        return new t_2(iterable);
    }

    public static Object S(List list)
    {
        return CollectionsKt.first(list);
    }

    public static List m0(Collection collection)
    {
        return CollectionsKt.toMutableList(collection);
    }

    /** take(list, n): the count comes first. */
    public static List h0(int count, List list)
    {
        return CollectionsKt.take(list, count);
    }
}
