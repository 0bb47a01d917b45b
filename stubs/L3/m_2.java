package L3;

/** Stand-in: kotlin.collections.CollectionsKt.asSequence under an obfuscated name. */
public final class m_2
{
    private m_2()
    {
    }

    public static t_2 Q(Iterable iterable)
    {
        return new t_2(iterable);
    }
}
