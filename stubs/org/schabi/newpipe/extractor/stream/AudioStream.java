package org.schabi.newpipe.extractor.stream;

import org.schabi.newpipe.extractor.MediaFormat;

/** Stand-in for NewPipe Extractor: an audio-only stream; bitrate in kbps, -1 when unknown. */
public final class AudioStream extends Stream
{
    private final int averageBitrate;

    public AudioStream(String url, MediaFormat format, int averageBitrate)
    {
        super(url, true, format);
        this.averageBitrate = averageBitrate;
    }

    public int getAverageBitrate()
    {
        return averageBitrate;
    }
}
