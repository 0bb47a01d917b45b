/*
 * Handles each drag movement for one track in a reorderable list. It adds the movement to the
 * shared dragOffset and finds the track's current position in orderedTracks by id. While the
 * offset is more than half an item height, it swaps the track with a neighbour, taking off or
 * adding back one full height per swap. orderedTracks thus holds the live order, and dragOffset
 * keeps only the leftover distance.
 */
package app.download;

import L.d0_2;

import model.Track;
import app.util.StateUtils;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;

public final class DragReorderHandler implements Function2 {
    public final float itemHeight;
    public final d0_2 dragOffset;
    public final L.a0_2 orderedTracks;
    public final Track track;

    public DragReorderHandler(float itemHeight, d0_2 dragOffset, L.a0_2 orderedTracks, Track track) {
        this.itemHeight = itemHeight;
        this.dragOffset = dragOffset;
        this.orderedTracks = orderedTracks;
        this.track = track;
    }

    @Override
    public final Object invoke(Object change, Object dragAmount) {
        p0.s_2 pointerChange = (p0.s_2) change;
        // Only d0.c_2.e of the packed amount is added. The sum builds up across calls until
        // SelectItemAction or ReorderCommitAction sets it back to zero.
        long amount = ((d0.c_2) dragAmount).a_3;
        Intrinsics.checkNotNullParameter(pointerChange, "change");
        pointerChange.a();
        float currentOffset = dragOffset.j();
        StateUtils.setFloat(dragOffset, d0.c_2.e(amount) + currentOffset);
        // A linear search by id finds the first match. If the track is gone, dragIndex becomes -1,
        // the offset still grows, and no swap happens.
        Iterator iterator = ((List) orderedTracks.getValue()).iterator();
        int dragIndex = 0;
        while (true) {
            if (!iterator.hasNext()) {
                dragIndex = -1;
                break;
            }
            if (Intrinsics.areEqual(((Track) iterator.next()).id, track.id)) {
                break;
            }
            dragIndex++;
        }
        if (dragIndex >= 0) {
            // Swap with a neighbour each time the item is dragged past half an item height
            while (dragOffset.j() > itemHeight / 2.0F) {
                // The downward loop is bounded by CollectionsKt.getLastIndex of the list. The upward loop is bounded
                // by index 0.
                if (dragIndex >= CollectionsKt.getLastIndex((List) orderedTracks.getValue())) {
                    break;
                }
                orderedTracks.setValue(StateUtils.move(dragIndex, dragIndex + 1, (List) orderedTracks.getValue()));
                // Example with itemHeight 100 and offset 160: the track moves down, leaving 60,
                // then moves down again, leaving -40. Since -40 is neither above 50 nor below -50,
                // both loops stop after two moves.
                StateUtils.setFloat(dragOffset, dragOffset.j() - itemHeight);
                dragIndex++;
            }
            while (dragOffset.j() < -itemHeight / 2.0F && dragIndex > 0) {
                orderedTracks.setValue(StateUtils.move(dragIndex, dragIndex - 1, (List) orderedTracks.getValue()));
                StateUtils.setFloat(dragOffset, dragOffset.j() + itemHeight);
                dragIndex--;
            }
        }
        return Unit.INSTANCE;
    }
}
