package s1;

/**
 * Stand-in: media3's ParsableByteArray (final, its position private) under an obfuscated name:
 * b is the read position; F is reset(data, limit), a bytesLeft, f readBytes and H setPosition.
 */
public final class p_2
{
    private byte[] data = new byte[0];
    private int limit;
    public int b;

    public void F(int limit, byte[] data)
    {
        this.data = data;
        this.limit = limit;
        this.b = 0;
    }

    public int a()
    {
        return limit - b;
    }

    public void f(byte[] buffer, int offset, int length)
    {
        System.arraycopy(data, b, buffer, offset, length);
        b += length;
    }

    public void H(int position)
    {
        if(position < 0 || position > limit)
            throw new IllegalArgumentException("position " + position);
        b = position;
    }
}
