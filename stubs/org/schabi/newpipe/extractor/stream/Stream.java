package org.schabi.newpipe.extractor.stream;

import org.schabi.newpipe.extractor.MediaFormat;

/** Stand-in for NewPipe Extractor: a media stream; its content is a direct URL when isUrl. */
public abstract class Stream
{
    private final String content;
    private final boolean isUrl;
    private final MediaFormat format;

    protected Stream(String content, boolean isUrl, MediaFormat format)
    {
        this.content = content;
        this.isUrl = isUrl;
        this.format = format;
    }

    public boolean isUrl()
    {
        return isUrl;
    }

    public String getContent()
    {
        return content;
    }

    public MediaFormat getFormat()
    {
        return format;
    }
}
