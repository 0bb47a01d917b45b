package L3;

import java.util.Iterator;

/** Stand-in: the sequence asSequence makes over an Iterable, under an obfuscated name. */
public final class t_2 implements f4.g_2
{
    private final Iterable iterable;

    public t_2(Iterable iterable)
    {
        this.iterable = iterable;
    }

    @Override
    public Iterator iterator()
    {
        return iterable.iterator();
    }
}
