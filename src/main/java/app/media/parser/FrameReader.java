/*
 * Holds read state: a u_2 clock at 0, a p_2 reader, three time fields starting at an unset
 * sentinel, and flags. mode picks a switch branch in the constructor and in prime, but both
 * branches do the same work. readTimestamp and readInt are static and use only their arguments.
 */
package app.media.parser;

import K1.l_2;

import s1.p_2;
import s1.u_2;
import androidx.media3.common.util.Util;

public final class FrameReader
{
    public final int mode;
    public final u_2 clock;
    public final p_2 reader;
    public long firstTimeUs;
    public long lastTimeUs;
    public long pendingTimeUs;
    public boolean primed;
    public boolean seeked;
    public boolean ended;

    public FrameReader(int mode)
    {
        this.mode = mode;
        switch(this.mode)
        {
            case 1:
                clock = new u_2(0L);
                // -9223372036854775807L (Long.MIN_VALUE + 1) marks a time as not yet known, and
                // readTimestamp returns it too.
                firstTimeUs = -9223372036854775807L;
                lastTimeUs = -9223372036854775807L;
                pendingTimeUs = -9223372036854775807L;
                reader = new p_2();
                break;
            default:
                clock = new u_2(0L);
                firstTimeUs = -9223372036854775807L;
                lastTimeUs = -9223372036854775807L;
                pendingTimeUs = -9223372036854775807L;
                reader = new p_2();
                break;
        }
    }

    /**
     * Both modes load Util.EMPTY_BYTE_ARRAY into reader, set primed, and zero input.o.
     */
    public void prime(l_2 input)
    {
        switch(this.mode)
        {
            case 0:
            {
                byte[] bytes = Util.EMPTY_BYTE_ARRAY;
                reader.F(bytes.length, bytes);
                primed = true;
                input.o = 0;
                break;
            }

            default:
            {
                byte[] bytes = Util.EMPTY_BYTE_ARRAY;
                reader.F(bytes.length, bytes);
                primed = true;
                input.o = 0;
                break;
            }
        }
    }

    // Reads the timestamp packed into the next 9 bytes without moving the read position.
    public static long readTimestamp(p_2 r)
    {
        int startPosition = r.b;
        // When r.a() is below 9, the sentinel comes back before anything is copied.
        if(r.a() < 9)
            return -9223372036854775807L;
        byte[] bytes = new byte[9];
        r.f(bytes, 0, 9);
        r.H(startPosition);
        // All five masked checks must hold, or the sentinel is returned. Bytes 5 and 8 are only
        // checked, and bytes 6 and 7 are ignored.
        if((bytes[0] & 196) != 68 || (bytes[2] & 4) != 4 || (bytes[4] & 4) != 4 || (bytes[5] & 1) != 1 || (bytes[8] & 3) != 3)
            return -9223372036854775807L;

        // Builds a 33-bit value: byte 0 bits 3-5 become bits 30-32 and its bits 0-1 become 28-29.
        // Byte 1 fills 20-27, byte 2 bits 3-7 fill 15-19 and its bits 0-1 fill 13-14, byte 3 fills
        // 5-12, and byte 4 bits 3-7 fill 0-4.
        return (bytes[0] & 3L) << 28 | (bytes[0] & 56L) >> 3 << 30 | (bytes[1] & 255) << 20 | (bytes[2] & 3L) << 13 | ((bytes[2] & 248) >> 3) << 15 | (bytes[3] & 255) << 5 | (bytes[4] & 248) >> 3;
    }

    public static int readInt(int offset, byte[] data)
    {
        // Reads four bytes big-endian, so {0, 0, 1, 2} at offset 0 gives 258; offset + 3 must lie
        // inside data.
        return (data[offset] & 255) << 24 | (data[offset + 1] & 255) << 16 | (data[offset + 2] & 255) << 8 | data[offset + 3] & 255;
    }
}
