package org.schabi.newpipe.extractor.linkhandler;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.StreamingService;

/** Stand-in for NewPipe Extractor: turns a search text into the service's search request. */
public final class SearchQueryHandlerFactory
{
    private final StreamingService service;

    public SearchQueryHandlerFactory(StreamingService service)
    {
        this.service = service;
    }

    public SearchQueryHandler fromQuery(String query)
    {
        // Gives a relative path; the library's handler carries a full URL instead.
        String path = "/results?search_query=" + URLEncoder.encode(query, StandardCharsets.UTF_8);
        if(NewPipe.getPreferredLocalization() != null)
            path += "&hl=" + NewPipe.getPreferredLocalization().languageCode;
        return new SearchQueryHandler(path);
    }
}
