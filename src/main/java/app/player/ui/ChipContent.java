/*
 * Draws a mood chip's label as a plain text call with the chip string; the composer arrives as an
 * untyped argument and is cast back.
 */
package app.player.ui;

import material.Texts;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A mood chip's label: its text.
 */
public final class ChipContent implements Function2 {
    /**
     * The label drawn, as given by the caller.
     */
    public final String chip;
    public final int kind;

    public ChipContent(String chip, int kind) {
        this.chip = chip;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The composer argument must be a runtime.Composer, or the cast throws ClassCastException.
        Texts.text(chip, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 1, 0, null, null, (runtime.Composer) composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
