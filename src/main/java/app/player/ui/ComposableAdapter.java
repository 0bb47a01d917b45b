/*
 * Adapts a two-argument call into one of two screen functions, chosen by kind: kind 0 draws the
 * queue sheet from a PlayerUiState, and any other kind draws the lyrics panel from LyricsData.
 * Before either call, the stored flags are combined with 1 and passed through L.d_2.X. The second
 * argument is unboxed but its value is not used.
 */
package app.player.ui;

import app.lyrics.LyricsScreen;
import app.playback.PlayerUiState;

import data.LyricsData;

import screens.PlayerScreens;
import kotlin.Unit;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableAdapter implements Function2 {
    public final int kind;
    /**
     * Typed only as Object, and invoke casts it to PlayerUiState or LyricsData by kind, so a value
     * of the wrong type for the kind throws ClassCastException.
     */
    public final Object changed;
    public final Function0 showTitle;
    public final Function onClick;
    public final int flags;

    public ComposableAdapter(Object obj, Function0 action, Function function, int i2, int i3) {
        this.kind = i3;
        this.changed = obj;
        this.showTitle = action;
        this.onClick = function;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        L.p_2 composer = (L.p_2) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                {
                    int changedFlags = L.d_2.X(flags | 1);
                    PlayerScreens.queueSheet((PlayerUiState) changed, showTitle, (Function1) onClick, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changedFlags = L.d_2.X(flags | 1);
                    LyricsScreen.lyricsPanel((LyricsData) changed, showTitle, (Function0) onClick, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
