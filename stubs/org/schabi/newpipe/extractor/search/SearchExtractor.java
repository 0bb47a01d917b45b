package org.schabi.newpipe.extractor.search;

import java.io.IOException;

import org.json.JSONObject;
import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.SearchQueryHandler;

/** Stand-in for NewPipe Extractor: the first page of results of one search. */
public final class SearchExtractor extends ListExtractor<InfoItem>
{
    private final StreamingService service;
    private final SearchQueryHandler query;
    private JSONObject page;

    public SearchExtractor(StreamingService service, SearchQueryHandler query)
    {
        this.service = service;
        this.query = query;
    }

    @Override
    public void fetchPage() throws IOException, ExtractionException
    {
        // Refetches on every call; the library fetches once.
        page = service.fetchJson(query.getPath());
    }

    @Override
    public InfoItemsPage<InfoItem> getInitialPage() throws IOException, ExtractionException
    {
        // The library throws IllegalStateException here instead.
        if(page == null)
            throw new ExtractionException("Page not fetched; call fetchPage first");
        return new InfoItemsPage<>(StreamingService.streamItems(page.optJSONArray("items")));
    }
}
