/*
 * Suspend block that keeps the displayed order in orderedTracks in step with the source list in
 * tracks. i makes a fresh copy through j and runs its body l with Unit. During a drag the body
 * does nothing. While a committed reorder is pending, it waits until the source list shows the
 * same id order; otherwise it copies the source list straight over.
 */
package app.download;

import model.Track;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;

public final class SelectionSyncAction extends Q3.i_2 implements Function2 {
    public final L.a0_2 draggingId;
    public final L.a0_2 reorderPending;
    public final L.a0_2 tracks;
    public final L.a0_2 orderedTracks;

    public SelectionSyncAction(L.a0_2 draggingId, L.a0_2 reorderPending, L.a0_2 tracks, L.a0_2 orderedTracks, O3.d_2 continuation) {
        super(2, continuation);
        this.draggingId = draggingId;
        this.reorderPending = reorderPending;
        this.tracks = tracks;
        this.orderedTracks = orderedTracks;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        h4.v_2 coroutineScope = (h4.v_2) scope;
        SelectionSyncAction selectionSyncAction = (SelectionSyncAction) j((O3.d_2) continuation, coroutineScope);
        Unit unit = Unit.INSTANCE;
        selectionSyncAction.l(unit);
        return unit;
    }

    @Override
    public final O3.d_2 j(O3.d_2 continuation, Object value) {
        return new SelectionSyncAction(draggingId, reorderPending, tracks, orderedTracks, continuation);
    }

    @Override
    public final Object l(Object result) {
        // ResultKt.throwOnFailure rethrows when the resumed result is a Kotlin failure value.
        ResultKt.throwOnFailure(result);
        Unit unit = Unit.INSTANCE;
        // Leave the displayed order alone while an item is being dragged
        if ((String) draggingId.getValue() != null) {
            return unit;
        }
        if ((Boolean) reorderPending.getValue()) {
            // Only take over the source list once it reflects the committed order
            Iterable trackList = (List) tracks.getValue();
            ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(trackList, 10));
            for (Track track : (Iterable<Track>) trackList) {
                ids.add(track.id);
            }
            Iterable orderedList = (List) orderedTracks.getValue();
            ArrayList orderedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(orderedList, 10));
            for (Track track : (Iterable<Track>) orderedList) {
                orderedIds.add(track.id);
            }
            // Example: after a drag, orderedTracks is [b,a,c] while tracks is still [a,b,c], so
            // nothing changes. Once tracks reads [b,a,c], the flag is cleared and the source list
            // object replaces orderedTracks.
            if (ids.equals(orderedIds)) {
                reorderPending.setValue(Boolean.FALSE);
                orderedTracks.setValue((List) tracks.getValue());
            }
        } else {
            // With no reorder pending, the source list wins, so any order not committed through
            // ReorderCommitAction is replaced.
            orderedTracks.setValue((List) tracks.getValue());
        }
        return unit;
    }
}
