package app.player.ui;

import kotlin.jvm.functions.Function1;

import model.Playlist;
import kotlin.jvm.functions.Function0;

/**
 * One of a playlist card's five callbacks: the screen's function for that slot, bound to this
 * playlist.
 */
public final class PlaylistAction implements Function0 {
    public final Function1 function;
    public final Playlist playlist;
    public final int slot;

    public PlaylistAction(Function1 function, Playlist playlist, int slot) {
        this.function = function;
        this.playlist = playlist;
        this.slot = slot;
    }

    @Override
    public final Object invoke() {
        return function.invoke(playlist);
    }
}
