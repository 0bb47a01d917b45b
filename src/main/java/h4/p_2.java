package h4;

import model.Track;

/**
 * The key of a queue row: its position and the track id, since the queue may hold a track twice.
 */
public final class p_2 implements kotlin.jvm.functions.Function2 {
    public final int mode;

    public p_2(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object index, Object item) {
        return index + ":" + ((Track) item).id;
    }
}
