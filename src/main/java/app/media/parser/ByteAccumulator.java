/*
 * Collects bytes while open. advance or checkAlignment opens it, and truncate closes it and sets
 * closed. append casts buffer to byte[], so it needs the int constructor.
 */
package app.media.parser;

import java.util.Arrays;

import w1.U_2;
import androidx.media3.common.util.Assertions;

public final class ByteAccumulator
{
    // Holds a byte[] for the byte-collecting constructor, or the U_2 passed to the other one.
    public Object buffer;
    public int count;
    public int writePos;
    public boolean open;
    public boolean closed;

    public ByteAccumulator(int initialCapacity)
    {
        // The argument is kept as count, the value checkAlignment compares against; the array is
        // always 131 bytes.
        count = initialCapacity;
        byte[] b = new byte[131];
        buffer = b;
        b[2] = 1;
    }

    public ByteAccumulator(U_2 array)
    {
        buffer = array;
    }

    public void append(byte[] data, int offset, int limit)
    {
        if(!open)
            return;
        int n = limit - offset;
        byte[] b;
        int written;
        // Grows to twice the needed size: 10 bytes at writePos 130 in a 131-byte array give a
        // 280-byte copy.
        if(((byte[]) buffer).length < writePos + n)
            buffer = Arrays.copyOf((byte[]) buffer, (writePos + n) * 2);

        b = (byte[]) buffer;
        written = writePos;
        System.arraycopy(data, offset, b, written, n);
        writePos += n;
    }

    public boolean truncate(int removeCount)
    {
        if(!open)
            return false;
        writePos -= removeCount;
        open = false;
        closed = true;
        return true;
    }

    public void advance(int writeSize)
    {
        boolean bl = open;
        boolean flag = writeSize > 0;
        // Any positive writeSize opens the accumulator, while zero or a negative value leaves open
        // as it was. count moves by writeSize either way.
        open = bl | flag;
        count += writeSize;
    }

    public void reset()
    {
        open = false;
        closed = false;
    }

    public void checkAlignment(int bitOffset)
    {
        // Throws IllegalStateException if still open. It reopens only when bitOffset equals count,
        // and writing then restarts after the first three bytes.
        Assertions.checkState(!open);
        open = bitOffset == count;
        if(open)
        {
            writePos = 3;
            closed = false;
        }
    }
}
