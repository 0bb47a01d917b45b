/*
 * Builds a card from BaseModifier and the value 20. Inside it go the message text and a button
 * labelled "Retry". The button gets onRetry itself as its click, so nothing here keeps state
 * between clicks.
 */
package app.errors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import material.MaterialComponents;
import material.Texts;

import runtime.Composer;

import ui.BaseModifier;
import kotlin.jvm.functions.Function0;

/**
 * An error box: the message and a "Retry" button that runs onRetry.
 */
public final class ErrorText {
    private ErrorText() {
    }

    /**
     * changed is not read. Both inner lambdas ignore their own composer and flag parameters and
     * draw through the composer passed to Content.
     */
    public static void Content(String message, Function0 onRetry, Composer composer, int changed) {
        MaterialComponents.card(androidx.compose.foundation.layout.a_2.i(BaseModifier.INSTANCE, 20), null, (Function3) (scope, c, ch) -> {
            Texts.text(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 0, 0, null, null, composer, 0, 0, 0);
            MaterialComponents.button(onRetry, null, false, (Function2) (c2, ch2) -> {
                Texts.text("Retry", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 1, 0, null, null, composer, 0, 0, 0);
                return Unit.INSTANCE;
            }, composer);
            return Unit.INSTANCE;
        }, composer);
    }
}
