package e0;

/** Stand-in (UI toolkit): Color. Colours are longs holding ARGB in the low 32 bits; 0 means "default". */
public final class t_2
{
    /** Color.Black. */
    public static final long b = 0xFF000000L;

    public final long value;

    public t_2(long value)
    {
        this.value = value;
    }

    /** color.copy(alpha = alpha). */
    public static long b(float alpha, long color)
    {
        return ((long) Math.round(alpha * 255) << 24) | (color & 0xFFFFFFL);
    }
}
