package app.keys;

import model.Track;
import kotlin.jvm.functions.Function1;

/**
 * The key of a card in the "Jump back in" (15) and "Liked songs" (16) rows: the track id.
 */
public final class ItemContentType implements Function1 {
    public final int mode;

    public ItemContentType(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object item) {
        return ((Track) item).id;
    }
}
