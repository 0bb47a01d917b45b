package org.schabi.newpipe.extractor.linkhandler;

/** Stand-in for NewPipe Extractor: a search, as the request path that asks the service for it. */
public final class SearchQueryHandler
{
    private final String path;

    public SearchQueryHandler(String path)
    {
        this.path = path;
    }

    public String getPath()
    {
        return path;
    }
}
