package f4;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Stand-in: kotlin.sequences.FilteringSequence; keeps the items whose predicate answers sendWhen. */
public final class f_2 implements g_2
{
    private final Sequence filtered;

    public f_2(Sequence sequence, boolean sendWhen, Function1 predicate)
    {
        this.filtered = sendWhen ? SequencesKt.filter(sequence, predicate) : SequencesKt.filterNot(sequence, predicate);
    }

    @Override
    public Iterator iterator()
    {
        return filtered.iterator();
    }
}
