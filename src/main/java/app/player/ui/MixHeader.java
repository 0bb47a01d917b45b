/*
 * Draws the content of the daily-mix card's round button from a search-style UI state: a circular
 * progress indicator while that state reports loading, else the Rounded.Shuffle icon labelled
 * "Shuffle play". The state is read on every call, so the content follows each change of the
 * loading flag.
 */
package app.player.ui;

import app.library.actions.SearchUiState;

import material.ProgressIndicators;

import widgets.IconWidget;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The daily-mix card's round button content: a spinner while the mix loads, else the shuffle icon.
 */
public final class MixHeader implements Function2 {
    public final int kind;
    /**
     * Its value must be a SearchUiState, or the cast in invoke throws.
     */
    public final L.a0_2 uiState;

    public MixHeader(int kind, L.a0_2 uiState) {
        this.kind = kind;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        runtime.Composer composer = (runtime.Composer) composerObject;
        boolean loading = ((SearchUiState) uiState.getValue()).loading;
        // The group key follows the loading flag, so the spinner and the icon never share a slot.
        composer.startReplaceableGroup(loading ? 1 : 0);
        if (loading) {
            ProgressIndicators.circular(null, composer);
        } else {
            IconWidget.render(graphics.VectorIcon.named("Rounded.Shuffle"), "Shuffle play", null, 0L, composer, 0, 0);
        }
        composer.end(false);
        return Unit.INSTANCE;
    }
}
