/*
 * Fields are set once here; NewPipe Extractor's item takes a service id and stream type, then
 * setters.
 */
package org.schabi.newpipe.extractor.stream;

import java.util.List;

import org.schabi.newpipe.extractor.Image;
import org.schabi.newpipe.extractor.InfoItem;

/** Stand-in for NewPipe Extractor: a video in a list; duration in seconds, -1 when unknown. */
public final class StreamInfoItem extends InfoItem
{
    private final String uploaderName;
    private final long duration;
    private final List<Image> thumbnails;

    public StreamInfoItem(String url, String name, String uploaderName, long duration, List<Image> thumbnails)
    {
        super(url, name);
        this.uploaderName = uploaderName;
        this.duration = duration;
        this.thumbnails = thumbnails;
    }

    public String getUploaderName()
    {
        return uploaderName;
    }

    public long getDuration()
    {
        return duration;
    }

    public List<Image> getThumbnails()
    {
        return thumbnails;
    }
}
