/*
 * Orders download entries by the title of their track, for use with standard sorting; each
 * argument must be a DownloadEntry, or the cast throws ClassCastException.
 */
package app.download;

import java.util.Comparator;

import com.welmevel.app.data.download.DownloadEntry;
import kotlin.comparisons.ComparisonsKt;

public final class DownloadComparator implements Comparator
{
    public final int mode;

    public DownloadComparator(int mode)
    {
        this.mode = mode;
    }

    @Override
    public int compare(Object object, Object other)
    {
        switch (mode)
        {
            case 0:
            {
                // compareValues puts a null title before any non-null one, so entries without a
                // title sort first.
                return ComparisonsKt.compareValues(((DownloadEntry) object).track.title, ((DownloadEntry) other).track.title);
            }
            default:
            {
                return ComparisonsKt.compareValues(((DownloadEntry) object).track.title, ((DownloadEntry) other).track.title);
            }
        }
    }
}
