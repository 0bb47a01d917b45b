package coroutines;

import model.Track;

/** The key of a reorderable playlist row, given its index and track: the track id. */
public final class IndexedItemKey implements kotlin.jvm.functions.Function2, core.ContentSlot {
    public final int mode;

    public IndexedItemKey(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object index, Object item) {
        return ((Track) item).id;
    }
}
