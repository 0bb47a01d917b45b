/*
 * Wires one row's drag into three callbacks that share the holders passed in here.
 * SelectItemAction gets the track, draggingId and dragOffset. DragReorderHandler gets rowHeightPx,
 * dragOffset, orderedTracks and the track. ReorderCommitAction gets the rest. Because each phase
 * reads and writes the same holder objects, what the start step records is what the move and end
 * steps see within one gesture.
 */
package app.download;

import L.d0_2;

import app.library.actions.MusicViewModel;
import model.Track;
import kotlin.jvm.functions.Function2;

/**
 * The pointerInput block of a playlist row: a long press starts the drag of this track, each move
 * reorders the displayed list, and the release (or a cancel) commits the order.
 */
public final class DragGestureInput implements Function2 {
    public final Track track;
    public final L.a0_2 draggingId;
    public final d0_2 dragOffset;
    public final MusicViewModel viewModel;
    /**
     * viewModel and listId reach only ReorderCommitAction, so only the end of the gesture gets the
     * view model and the playlist id.
     */
    public final long listId;
    public final L.a0_2 orderedTracks;
    public final L.a0_2 originalTracks;
    public final L.a0_2 reorderPending;
    /**
     * Passed only to DragReorderHandler, beside dragOffset.
     */
    public final float rowHeightPx;

    public DragGestureInput(Track track, L.a0_2 draggingId, d0_2 dragOffset, MusicViewModel viewModel, long listId, L.a0_2 orderedTracks,
            L.a0_2 originalTracks, L.a0_2 reorderPending, float rowHeightPx, O3.d_2 continuation) {
        this.track = track;
        this.draggingId = draggingId;
        this.dragOffset = dragOffset;
        this.viewModel = viewModel;
        this.listId = listId;
        this.orderedTracks = orderedTracks;
        this.originalTracks = originalTracks;
        this.reorderPending = reorderPending;
        this.rowHeightPx = rowHeightPx;
    }

    @Override
    public final Object invoke(Object pointerScope, Object continuation) {
        // The three callbacks are built anew on each invocation, each holding this row's track and
        // the shared holders.
        return p0.PointerInputScope.detectDragGesturesAfterLongPress(pointerScope, new SelectItemAction(track, draggingId, dragOffset),
                new DragReorderHandler(rowHeightPx, dragOffset, orderedTracks, track),
                new ReorderCommitAction(viewModel, listId, draggingId, dragOffset, orderedTracks, originalTracks, reorderPending),
                (kotlin.coroutines.Continuation) continuation);
    }
}
