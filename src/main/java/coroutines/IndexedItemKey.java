package coroutines;

import model.Track;
import kotlin.Function;

/** The key of a reorderable playlist row, given its index and track: the track id. */
public final class IndexedItemKey implements kotlin.jvm.functions.Function2, Function {
    public final int mode;

    public IndexedItemKey(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object index, Object item) {
        return ((Track) item).id;
    }
}
