package org.schabi.newpipe.extractor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.downloader.Request;
import org.schabi.newpipe.extractor.downloader.Response;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

/**
 * Stand-in for NewPipe Extractor: a service reached over HTTP through NewPipe's Downloader, at a
 * base URL that a system property sets (the real service by default).
 */
public abstract class StreamingService
{
    private final String baseUrlProperty;
    private final String defaultBaseUrl;

    protected StreamingService(String baseUrlProperty, String defaultBaseUrl)
    {
        this.baseUrlProperty = baseUrlProperty;
        this.defaultBaseUrl = defaultBaseUrl;
    }

    public String getBaseUrl()
    {
        return System.getProperty(baseUrlProperty, defaultBaseUrl);
    }

    /** GETs base URL + path through the app's Downloader and parses the JSON answer. */
    public JSONObject fetchJson(String path) throws IOException, ExtractionException
    {
        Downloader downloader = NewPipe.getDownloader();
        if(downloader == null)
            throw new ExtractionException("NewPipe.init was not called");
        String url = getBaseUrl() + path;
        // Every request here is a plain GET with no headers; the library's YouTube extractor also
        // sends POST requests with JSON bodies and headers.
        Response response = downloader.execute(new Request("GET", url, Collections.<String, List<String>>emptyMap(), null));
        if(response.responseCode() != 200)
            throw new ExtractionException("HTTP " + response.responseCode() + " " + response.responseMessage() + " for " + url);
        try
        {
            return new JSONObject(response.responseBody());
        }
        catch(JSONException e)
        {
            throw new ExtractionException("Unreadable answer from " + url, e);
        }
    }

    /** The stream items of a JSON array; other kinds of item are skipped. */
    public static List<InfoItem> streamItems(JSONArray array)
    {
        List<InfoItem> items = new ArrayList<>();
        for(int i = 0; array != null && i < array.length(); i++)
        {
            JSONObject item = array.optJSONObject(i);
            // Only entries typed "stream" are kept; the library returns channels and playlists as
            // their own item kinds.
            if(item == null || !"stream".equals(item.optString("type")))
                continue;
            List<Image> thumbnails = new ArrayList<>();
            JSONArray images = item.optJSONArray("thumbnails");
            for(int j = 0; images != null && j < images.length(); j++)
            {
                JSONObject image = images.optJSONObject(j);
                thumbnails.add(new Image(image.optString("url"), image.optInt("width", -1), image.optInt("height", -1)));
            }
            items.add(new StreamInfoItem(item.optString("url"), item.optString("title"),
                    item.isNull("uploader") ? null : item.optString("uploader"), item.optLong("lengthSeconds", -1), thumbnails));
        }
        return items;
    }
}
