/*
 * Fetches the service's JSON for a video id and keeps only its audio streams and related items;
 * the id comes from the v query parameter, else the last path segment, unlike NewPipe Extractor,
 * which resolves the URL through the service's stream extractor.
 */
package org.schabi.newpipe.extractor.stream;

import android.net.Uri;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.MediaFormat;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;

/** Stand-in for NewPipe Extractor: what the service tells of one video, its audio and related items. */
public final class StreamInfo
{
    private final List<AudioStream> audioStreams;
    private final List<InfoItem> relatedItems;

    private StreamInfo(List<AudioStream> audioStreams, List<InfoItem> relatedItems)
    {
        this.audioStreams = audioStreams;
        this.relatedItems = relatedItems;
    }

    /** Fetches a watch URL (watch?v=ID, or youtu.be/ID) from the service at its base URL. */
    public static StreamInfo getInfo(StreamingService service, String url) throws IOException, ExtractionException
    {
        Uri uri = Uri.parse(url);
        String id = uri.getQueryParameter("v");
        if(id == null)
            id = uri.getLastPathSegment();
        if(id == null || id.isEmpty())
            throw new ExtractionException("No video id in " + url);
        JSONObject info = service.fetchJson("/watch?v=" + Uri.encode(id));
        List<AudioStream> audioStreams = new ArrayList<>();
        JSONArray streams = info.optJSONArray("audioStreams");
        for(int i = 0; streams != null && i < streams.length(); i++)
        {
            JSONObject stream = streams.optJSONObject(i);
            audioStreams.add(new AudioStream(stream.optString("url"), MediaFormat.getFromSuffix(stream.optString("format")),
                    stream.optInt("bitrate", -1)));
        }
        return new StreamInfo(audioStreams, StreamingService.streamItems(info.optJSONArray("related")));
    }

    public List<AudioStream> getAudioStreams()
    {
        return audioStreams;
    }

    public List<InfoItem> getRelatedItems()
    {
        return relatedItems;
    }
}
