/*
 * Removes one track's entry, keyed by track id, from the shared DownloadTracker.entries map. The
 * stored map is never edited in place. Each attempt copies it, removes the id and swaps the result
 * in only if the map is still the one that was read.
 */
package app.download;

import java.util.Map;

import app.library.actions.MusicViewModel;
import kotlin.Unit;
import flow.PlaybackStateFlow;
import kotlin.jvm.internal.Intrinsics;
import com.welmevel.app.data.download.DownloadEntry;
import com.welmevel.app.data.download.DownloadTracker;
import kotlin.jvm.functions.Function0;
import kotlin.collections.MapsKt;

public final class RemoveEntryAction implements Function0
{
    public final DownloadEntry entry;

    public RemoveEntryAction(MusicViewModel viewModel, DownloadEntry entry)
    {
        this.entry = entry;
    }

    @Override
    public Object invoke()
    {
        String id = entry.track.id;
        // A null id fails here at once, with an exception naming id.
        Intrinsics.checkNotNullParameter(id, "id");
        PlaybackStateFlow entries = DownloadTracker.entries;
        // Retry until the map without this entry is swapped in atomically.
        while (true)
        {
            Object currentValue = entries.getValue();
            Map current = (Map) currentValue;
            Intrinsics.checkNotNullParameter(current, "<this>");
            Map snapshot = MapsKt.toMutableMap(current);
            snapshot.remove(id);
            Map updated;
            // The copy is reduced to the smallest map form. For example, with entries a and b,
            // removing a leaves size 1 and a singleton map of b; removing the last entry gives the
            // empty map.
            int size = snapshot.size();
            if (size == 0)
            {
                updated = MapsKt.emptyMap();
            }
            else if (size != 1)
            {
                updated = snapshot;
            }
            else
            {
                updated = MapsKt.toSingletonMap(snapshot);
            }
            // If another writer replaced the map since it was read, the swap fails, and the loop
            // reads the new value and redoes the copy.
            if (entries.compareAndSet(currentValue, updated))
            {
                return Unit.INSTANCE;
            }
        }
    }
}
