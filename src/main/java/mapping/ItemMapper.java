package mapping;

import model.Track;

/** The key of a track row, given its track: the track id. */
public final class ItemMapper implements kotlin.jvm.functions.Function1, core.ContentSlot {
    @Override
    public final Object invoke(Object item) {
        return ((Track) item).id;
    }
}
