package f4;

/** Stand-in: kotlin.sequences.Sequence under an obfuscated name. */
public interface g_2 extends kotlin.sequences.Sequence
{
}
