package org.schabi.newpipe.extractor;

import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.localization.Localization;

/**
 * Stand-in for NewPipe Extractor (not served by any registry here): holds the Downloader the app
 * hands over, through which the stand-in does all its HTTP.
 */
public final class NewPipe
{
    private static Downloader downloader;
    private static Localization localization;

    private NewPipe()
    {
    }

    public static void init(Downloader d, Localization l)
    {
        downloader = d;
        localization = l;
    }

    public static Downloader getDownloader()
    {
        return downloader;
    }

    public static Localization getPreferredLocalization()
    {
        return localization;
    }
}
