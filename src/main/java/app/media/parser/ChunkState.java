/*
 * Per-source holder: the header passed in is kept as clock, each instance gets its own 64-byte K_2
 * buffer, and the flags and position start false and 0.
 */
package app.media.parser;

import K1.K_2;

import app.media.parser.h_2;

import s1.u_2;

public final class ChunkState
{
    public final h_2 source;
    public final u_2 clock;
    public final K_2 buffer;
    public boolean started;
    public boolean finished;
    public boolean flushed;
    public long positionUs;

    public ChunkState(h_2 source, u_2 streamHeader)
    {
        this.source = source;
        clock = streamHeader;
        buffer = new K_2(64, new byte[64]);
    }
}
