package app.player.ui;

import app.lyrics.LyricsScreen;
import app.playback.PlayerUiState;

import data.LyricsData;

import screens.PlayerScreens;
import kotlin.Unit;

/**
 * Kind 0 passes changed as PlayerUiState to queueSheet. Any other kind passes it as LyricsData to
 * lyricsPanel. The casts throw if the stored types do not match the kind.
 */
public final class ComposableAdapter implements X3.e_2 {
    public final int kind;
    public final Object changed;
    public final X3.a_2 showTitle;
    public final K3.c_2 onClick;
    public final int flags;

    public ComposableAdapter(Object obj, X3.a_2 action, K3.c_2 function, int i2, int i3) {
        this.kind = i3;
        this.changed = obj;
        this.showTitle = action;
        this.onClick = function;
        this.flags = i2;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        int kind = this.kind;
        L.p_2 composer = (L.p_2) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                {
                    // Bit 1 is forced on flags, so a value of 0 becomes 1.
                    int changedFlags = L.d_2.X(flags | 1);
                    PlayerScreens.queueSheet((PlayerUiState) changed, showTitle, (X3.c_2) onClick, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changedFlags = L.d_2.X(flags | 1);
                    LyricsScreen.lyricsPanel((LyricsData) changed, showTitle, (X3.a_2) onClick, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
