package d0;

/** Stand-in (UI toolkit): a boxed Offset; a_3 packs x (high 32 bits) and y (low 32 bits) as floats. */
public final class c_2
{
    public final long a_3;

    public c_2(long packed)
    {
        this.a_3 = packed;
    }

    /** The y of a packed offset. */
    public static float e(long packed)
    {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
