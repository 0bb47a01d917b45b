package K1;

import androidx.media3.common.util.ParsableBitArray;

/** Stand-in: media3's ParsableBitArray (final) under an obfuscated name, holding a real one; the constructor takes the limit first. */
public final class K_2
{
    public final ParsableBitArray bits;

    public K_2(int limit, byte[] data)
    {
        this.bits = new ParsableBitArray(data, limit);
    }
}
