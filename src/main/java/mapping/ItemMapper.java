package mapping;

import model.Track;
import kotlin.Function;

/** The key of a track row, given its track: the track id. */
public final class ItemMapper implements kotlin.jvm.functions.Function1, Function {
    @Override
    public final Object invoke(Object item) {
        return ((Track) item).id;
    }
}
