package org.schabi.newpipe.extractor;

/** Stand-in for NewPipe Extractor: the audio container formats the stand-in server offers. */
public enum MediaFormat
{
    WAV("audio/wav", "wav");

    public final String mimeType;
    public final String suffix;

    MediaFormat(String mimeType, String suffix)
    {
        this.mimeType = mimeType;
        this.suffix = suffix;
    }

    /** The format with this suffix, or null when unknown. */
    public static MediaFormat getFromSuffix(String suffix)
    {
        for(MediaFormat format : values())
            if(format.suffix.equals(suffix))
                return format;
        return null;
    }
}
