package s1;

import androidx.media3.common.util.TimestampAdjuster;

/** Stand-in: media3's TimestampAdjuster (final) under an obfuscated name, holding a real one. */
public final class u_2
{
    public final TimestampAdjuster adjuster;

    public u_2(long firstSampleTimestampUs)
    {
        this.adjuster = new TimestampAdjuster(firstSampleTimestampUs);
    }
}
