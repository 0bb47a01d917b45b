/*
 * Ends a drag. It clears the dragged id and the offset, then compares the dragged order with
 * originalTracks by track id. If the two differ, it marks a reorder pending and passes the new
 * order to ReorderTracksTask for the list identified by listId. SelectionSyncAction reads that
 * pending flag before it replaces orderedTracks from the source list.
 */
package app.download;

import L.d0_2;

import app.library.actions.MusicViewModel;
import app.library.actions.ReorderTracksTask;
import model.Track;
import app.util.StateUtils;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

public final class ReorderCommitAction implements Function0 {
    public final MusicViewModel viewModel;
    public final long listId;
    public final L.a0_2 draggingId;
    public final d0_2 dragOffset;
    public final L.a0_2 orderedTracks;
    public final L.a0_2 originalTracks;
    public final L.a0_2 reorderPending;

    public ReorderCommitAction(MusicViewModel viewModel, long listId, L.a0_2 draggingId, d0_2 dragOffset, L.a0_2 orderedTracks, L.a0_2 originalTracks, L.a0_2 reorderPending) {
        this.viewModel = viewModel;
        this.listId = listId;
        this.draggingId = draggingId;
        this.dragOffset = dragOffset;
        this.orderedTracks = orderedTracks;
        this.originalTracks = originalTracks;
        this.reorderPending = reorderPending;
    }

    @Override
    public final Object invoke() {
        // Clearing draggingId ends the selected state of the row, and it stops SelectionSyncAction
        // from returning early.
        draggingId.setValue(null);
        StateUtils.setFloat(dragOffset, 0.0F);
        Iterable orderedList = (List) orderedTracks.getValue();
        // Only ids are compared, element by element and in order. Example: [a,b,c] against [a,b,c]
        // does nothing, while [b,a,c] against [a,b,c] persists the new order.
        ArrayList orderedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(orderedList, 10));
        for (Track track : (Iterable<Track>) orderedList) {
            orderedIds.add(track.id);
        }
        Iterable originalList = (List) originalTracks.getValue();
        ArrayList originalIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(originalList, 10));
        for (Track track : (Iterable<Track>) originalList) {
            originalIds.add(track.id);
        }
        // Persist the new order only if the drag actually changed it
        if (!orderedIds.equals(originalIds)) {
            // This is set before the task is handed off, so the source list does not overwrite the
            // dragged order until it matches that order.
            reorderPending.setValue(Boolean.TRUE);
            List ordered = (List) orderedTracks.getValue();
            MusicViewModel viewModel = this.viewModel;
            Intrinsics.checkNotNullParameter(ordered, "ordered");
            h4.x_2.t(androidx.lifecycle.Q_2.k(viewModel), null, null, new ReorderTracksTask(viewModel, listId, ordered, null), 3);
        }
        return Unit.INSTANCE;
    }
}
