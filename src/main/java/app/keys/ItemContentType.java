package app.keys;

import model.Track;

/**
 * The key of a card in the "Jump back in" (15) and "Liked songs" (16) rows: the track id.
 */
public final class ItemContentType implements X3.c_2 {
    public final int mode;

    public ItemContentType(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object b(Object item) {
        return ((Track) item).id;
    }
}
