package I2;

import kotlin.ranges.RangesKt;

/** Stand-in: kotlin.ranges.RangesKt under an obfuscated name. */
public final class b_2
{
    private b_2()
    {
    }

    /** coerceAtLeast. */
    public static long r(long value, long minimum)
    {
        return RangesKt.coerceAtLeast(value, minimum);
    }
}
