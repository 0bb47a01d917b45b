package org.schabi.newpipe.extractor.services.youtube;

import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.linkhandler.SearchQueryHandler;
import org.schabi.newpipe.extractor.linkhandler.SearchQueryHandlerFactory;
import org.schabi.newpipe.extractor.search.SearchExtractor;

/**
 * Stand-in for NewPipe Extractor: YouTube, at the base URL of the system property
 * welmevel.youtube.url (https://www.youtube.com by default; the stand-in server sets it).
 */
public final class YoutubeService extends StreamingService
{
    public YoutubeService()
    {
        super("welmevel.youtube.url", "https://www.youtube.com");
    }

    public SearchQueryHandlerFactory getSearchQHFactory()
    {
        return new SearchQueryHandlerFactory(this);
    }

    public SearchExtractor getSearchExtractor(SearchQueryHandler query)
    {
        return new SearchExtractor(this, query);
    }
}
