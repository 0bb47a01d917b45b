package f4;

/** Stand-in: kotlin.sequences.DropTakeSequence under an obfuscated name; a is take. */
public interface d_2 extends g_2
{
    g_2 a(int count);
}
