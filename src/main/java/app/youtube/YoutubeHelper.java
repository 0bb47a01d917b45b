/*
 * Holds the shared NewPipe YouTube service used by the fetchers, starts searches, and turns search
 * result items into model.Track values. searchVideos passes a SearchStreamsFetcher and
 * Dispatchers.getIO() to x_2.B with the caller's continuation. toTrackInfo derives a video id,
 * artist, duration and largest thumbnail from one StreamInfoItem, and returns null when no id can
 * be found.
 */
package app.youtube;



import android.net.Uri;


import h4.x_2;

import java.util.Iterator;

import org.schabi.newpipe.extractor.Image;
import org.schabi.newpipe.extractor.ServiceList;
import org.schabi.newpipe.extractor.services.youtube.YoutubeService;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;

public final class YoutubeHelper {
    /**
     * Read by AudioStreamFetcher and SearchStreamsFetcher for every request.
     */
    public static final YoutubeService youtubeService = ServiceList.YouTube;

    public static Object searchVideos(String query, int count, kotlin.coroutines.Continuation continuation) {
        o4.e_2 dispatcher = h4.E_2.a;
        return x_2.B(Dispatchers.getIO(), new SearchStreamsFetcher(query, count, null), continuation);
    }

    public static final model.Track toTrackInfo(StreamInfoItem streamInfoItem) {
        Object videoIdResult;
        String url = streamInfoItem.getUrl();
        Intrinsics.checkNotNullExpressionValue(url, "getUrl(...)");
        String thumbnailUrl = null;
        try {
            // A watch link with v=abc gives abc, and a link without that parameter falls back to
            // its last path segment, so a short link ending in /abc also gives abc. A parse
            // failure becomes a Result failure and then null.
            Uri uri = Uri.parse(url);
            videoIdResult = uri.getQueryParameter("v");
            if (videoIdResult == null) {
                videoIdResult = uri.getLastPathSegment();
            }
        } catch (Throwable th) {
            videoIdResult = ResultKt.createFailure(th);
        }
        if (videoIdResult instanceof kotlin.Result.Failure) {
            videoIdResult = null;
        }
        String videoId = (String) videoIdResult;
        if (videoId == null) {
            // No id means no Track, so callers must handle null.
            return null;
        }
        String name = streamInfoItem.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        String uploaderName = streamInfoItem.getUploaderName();
        if (uploaderName == null) {
            uploaderName = "";
        }
        // A missing or whitespace-only uploader name becomes Unknown artist.
        if (StringsKt.isBlank(uploaderName)) {
            uploaderName = "Unknown artist";
        }
        // The duration is scaled by 1000, so 215 becomes 215000.
        long duration = streamInfoItem.getDuration() * 1000;
        Iterable<Image> thumbnails = streamInfoItem.getThumbnails();
        Intrinsics.checkNotNullExpressionValue(thumbnails, "getThumbnails(...)");
        // Pick the thumbnail with the largest area
        Iterator<Image> iterator = thumbnails.iterator();
        Image largest;
        if (!iterator.hasNext()) {
            largest = null;
        } else {
            largest = iterator.next();
            if (iterator.hasNext()) {
                // Width times height is computed in long so large dimensions cannot overflow int;
                // on equal areas the image met first stays.
                long area = (long) largest.getWidth() * largest.getHeight();
                do {
                    Image next = iterator.next();
                    long nextArea = (long) next.getWidth() * next.getHeight();
                    if (area < nextArea) {
                        largest = next;
                        area = nextArea;
                    }
                } while (iterator.hasNext());
            }
        }
        if (largest != null) {
            thumbnailUrl = largest.getUrl();
        }
        // thumbnailUrl stays null when the item has no thumbnails.
        return new model.Track(videoId, name, uploaderName, duration, thumbnailUrl, null, null, 480);
    }
}
