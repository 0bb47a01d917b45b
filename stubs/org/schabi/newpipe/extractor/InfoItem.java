package org.schabi.newpipe.extractor;

/** Stand-in for NewPipe Extractor: one result of a list (search results, related items). */
public abstract class InfoItem
{
    private final String url;
    private final String name;

    protected InfoItem(String url, String name)
    {
        this.url = url;
        this.name = name;
    }

    public String getUrl()
    {
        return url;
    }

    public String getName()
    {
        return name;
    }
}
