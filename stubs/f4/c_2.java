package f4;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Stand-in: kotlin.sequences' TakeSequence (kind 1) and DropSequence (other kinds) under one obfuscated name. */
public final class c_2 implements d_2
{
    private final Sequence sequence;
    private final int count;
    private final int kind;

    public c_2(Sequence sequence, int count, int kind)
    {
        // Kotlin throws on negative count when built; here only at iterator().
        this.sequence = sequence;
        this.count = count;
        this.kind = kind;
    }

    @Override
    public g_2 a(int n)
    {
        return new c_2(this, n, 1);
    }

    @Override
    public Iterator iterator()
    {
        return (kind == 1 ? SequencesKt.take(sequence, count) : SequencesKt.drop(sequence, count)).iterator();
    }
}
