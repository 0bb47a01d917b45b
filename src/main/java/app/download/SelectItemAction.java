/*
 * Starts a drag on one track. It records the track id as draggingId and sets dragOffset to zero.
 * DragReorderHandler then builds up movement from zero, and DownloadListItemContent treats this
 * row as selected.
 */
package app.download;

import L.d0_2;

import model.Track;
import app.util.StateUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectItemAction implements Function1 {
    public final Track track;
    public final L.a0_2 draggingId;
    public final d0_2 dragOffset;

    public SelectItemAction(Track track, L.a0_2 draggingId, d0_2 dragOffset) {
        this.track = track;
        this.draggingId = draggingId;
        this.dragOffset = dragOffset;
    }

    @Override
    public final Object invoke(Object position) {
        long startOffset = ((d0.c_2) position).a_3;
        draggingId.setValue(track.id);
        StateUtils.setFloat(dragOffset, 0.0F);
        return Unit.INSTANCE;
    }
}
