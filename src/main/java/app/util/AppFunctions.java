package app.util;

import java.util.List;

import app.youtube.YoutubeHelper;

import kotlin.text.MatchResult;

import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import kotlin.jvm.functions.Function1;

/**
 * Function1 lambdas of the app, chosen by kind.
 * 3: an LRC time stamp match to its time in ms.
 * 6: keeps the search results that have a duration (live streams and unknown lengths can't be played as songs).
 * 7: a search result to its Track, or null without a video id.
 */
public final class AppFunctions implements Function1
{
    private final int kind;

    public AppFunctions(int kind)
    {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg)
    {
        switch(kind)
        {
            case 3:
            {
                List groups = ((MatchResult) arg).getGroupValues();
                long minutes = Long.parseLong((String) groups.get(1));
                long seconds = Long.parseLong((String) groups.get(2));
                String fraction = (String) groups.get(3);
                // The fraction is a decimal part of a second: "4" is 400 ms, "45" 450 ms, "456" 456 ms.
                long fractionMs = fraction.isEmpty() ? 0 : Long.parseLong((fraction + "00").substring(0, 3));
                return minutes * 60000 + seconds * 1000 + fractionMs;
            }
            case 6:
                return ((StreamInfoItem) arg).getDuration() > 0;
            case 7:
                return YoutubeHelper.toTrackInfo((StreamInfoItem) arg);
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
