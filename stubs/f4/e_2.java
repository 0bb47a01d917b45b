package f4;

import java.util.Collections;
import java.util.Iterator;

/** Stand-in: kotlin.sequences.EmptySequence under an obfuscated name; a is the instance. */
public final class e_2 implements d_2
{
    public static final e_2 a = new e_2();

    private e_2()
    {
    }

    @Override
    public g_2 a(int count)
    {
        return this;
    }

    @Override
    public Iterator iterator()
    {
        return Collections.emptyIterator();
    }
}
