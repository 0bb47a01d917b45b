package app.player.ui;

import model.Track;

/**
 * The key of a queue row: its position and the track id, since the queue may hold a track twice.
 */
public final class QueueRowKey implements kotlin.jvm.functions.Function2 {
    public final int mode;

    public QueueRowKey(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object index, Object item) {
        return index + ":" + ((Track) item).id;
    }
}
