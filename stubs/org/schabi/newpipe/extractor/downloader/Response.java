package org.schabi.newpipe.extractor.downloader;

import java.util.List;
import java.util.Map;

/** Stand-in for NewPipe Extractor: one HTTP answer, its body as text. */
public final class Response
{
    private final int responseCode;
    private final String responseMessage;
    private final Map<String, List<String>> responseHeaders;
    private final String responseBody;
    /**
     * No getters for headers or latest URL here, unlike the library's Response.
     */
    private final String latestUrl;

    public Response(int responseCode, String responseMessage, Map<String, List<String>> responseHeaders, String responseBody, String latestUrl)
    {
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
        this.responseHeaders = responseHeaders;
        this.responseBody = responseBody;
        this.latestUrl = latestUrl;
    }

    public int responseCode()
    {
        return responseCode;
    }

    public String responseMessage()
    {
        return responseMessage;
    }

    public String responseBody()
    {
        return responseBody;
    }
}
