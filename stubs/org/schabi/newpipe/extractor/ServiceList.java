package org.schabi.newpipe.extractor;

import org.schabi.newpipe.extractor.services.youtube.YoutubeService;

/** Stand-in for NewPipe Extractor: the one service the app uses. */
public final class ServiceList
{
    public static final YoutubeService YouTube = new YoutubeService();

    private ServiceList()
    {
    }
}
