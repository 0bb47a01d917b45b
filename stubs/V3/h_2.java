package V3;

import java.util.Iterator;

import kotlin.sequences.SequencesKt;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in: kotlin.sequences' TransformingSequence and GeneratorSequence under one obfuscated name.
 * b is the underlying sequence and c its transformer; a generated sequence is its own b with an identity c.
 */
public final class h_2 implements f4.g_2
{
    public final f4.g_2 b;
    public final Function1 c;

    public h_2(f4.g_2 sequence, Function1 transformer)
    {
        this.b = sequence;
        this.c = transformer;
    }

    public h_2(g4.e_2 seed, g4.f_2 next)
    {
        this.b = () -> new Iterator()
        {
            private Object item = seed.invoke();

            @Override
            public boolean hasNext()
            {
                return item != null;
            }

            @Override
            public Object next()
            {
                if(item == null)
                    throw new java.util.NoSuchElementException();
                Object current = item;
                item = next.invoke(current);
                return current;
            }
        };
        this.c = item -> item;
    }

    @Override
    public Iterator iterator()
    {
        return SequencesKt.map(b, c).iterator();
    }
}
