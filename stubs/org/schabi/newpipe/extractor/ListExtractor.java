package org.schabi.newpipe.extractor;

import java.io.IOException;
import java.util.List;

import org.schabi.newpipe.extractor.exceptions.ExtractionException;

/** Stand-in for NewPipe Extractor: an extractor that fetches a page of items. */
public abstract class ListExtractor<T extends InfoItem>
{
    /** Fetches the page; getInitialPage reads what was fetched. */
    public abstract void fetchPage() throws IOException, ExtractionException;

    public abstract InfoItemsPage<T> getInitialPage() throws IOException, ExtractionException;

    public static final class InfoItemsPage<T extends InfoItem>
    {
        private final List<T> items;

        public InfoItemsPage(List<T> items)
        {
            this.items = items;
        }

        public List<T> getItems()
        {
            return items;
        }
    }
}
