/*
 * Supplies the inner content of two player controls, chosen by kind. Kind 0 shows a pause icon
 * labelled "Pause" while playerState.isPlaying is true, and a play icon labelled "Play" otherwise.
 * Any other kind shows a text label with the queue length. Both branches use the same mask check,
 * where low bits equal to 2 together with composer.B() true run only composer.P().
 */
package app.player.ui;

import I.M2_2;
import I.q0_2;

import app.playback.PlayerUiState;

import icons.PlayIcons;

import screens.PlayerIcons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayerControlsContent implements Function2 {
    public final int kind;
    public final PlayerUiState playerState;

    public PlayerControlsContent(PlayerUiState playerUiState, int kind) {
        this.kind = kind;
        this.playerState = playerUiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    L.p_2 composer = (L.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        PlayerUiState playerState = this.playerState;
                        q0_2.a(playerState.isPlaying ? PlayerIcons.pause() : PlayIcons.play(),
                                playerState.isPlaying ? "Pause" : "Play", null, 0L, composer, 0, 12);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    L.p_2 composer = (L.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        // For a queue of 5 tracks the label reads "Queue · 5", and an empty queue
                        // gives "Queue · 0"; the count is read from playerState.queue each time
                        // this runs.
                        M2_2.b("Queue \u00b7 " + this.playerState.queue.size(), null, 0L, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
