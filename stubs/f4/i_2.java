package f4;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Stand-in: part of kotlin.sequences.SequencesKt under an obfuscated name. */
public final class i_2
{
    private i_2()
    {
    }

    /** mapNotNull. */
    public static f_2 U(Sequence sequence, Function1 transform)
    {
        return new f_2(SequencesKt.map(sequence, transform), false, item -> item == null);
    }

    /** toList. */
    public static List V(Sequence sequence)
    {
        return SequencesKt.toList(sequence);
    }
}
