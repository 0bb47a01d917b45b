package s1;

import androidx.media3.common.util.Util;

/** Stand-in: media3's Util under an obfuscated name; f is EMPTY_BYTE_ARRAY. */
public final class w_2
{
    public static final byte[] f = Util.EMPTY_BYTE_ARRAY;

    private w_2()
    {
    }
}
