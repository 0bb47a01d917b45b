package player;

import app.player.ui.NowPlayingCardContent;
import app.playback.PlayerUiState;


import kotlin.jvm.functions.Function3;

import material.MaterialComponents;

import runtime.Composer;

import ui.BaseModifier;
import kotlin.jvm.functions.Function0;

/**
 * The mini player: a card with the playing track above the navigation bar. A tap on the card runs
 * onClick (open the player); its buttons play or pause and skip to the next track.
 */
public final class PlayerBar {
    private PlayerBar() {
    }

    public static void miniPlayer(PlayerUiState state, Function0 onClick, Function0 onPlayPause, Function0 onNext, Composer composer, int changed) {
        // Nothing is playing or queued: the card is left out and only the navigation bar shows.
        composer.startReplaceableGroup(state.current != null ? 1 : 0);
        if (state.current != null) {
            // The bar across the top shows how far the track has played, 0 when its length is unknown.
            float progress = state.durationMs > 0 ? Math.min(1f, (float) state.positionMs / state.durationMs) : 0f;
            Function0 playPause = onPlayPause::invoke;
            Function0 next = onNext::invoke;
            NowPlayingCardContent card = new NowPlayingCardContent(progress, state.current, playPause, next, state);
            MaterialComponents.card(BaseModifier.INSTANCE, onClick, (Function3) (scope, c, ch) -> card.invoke(c, ch), composer);
        }
        composer.end(false);
    }
}
