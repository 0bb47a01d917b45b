/*
 * A two-argument callback that renders one of two composable contents with the supplied composer,
 * chosen by variant; the Integer second argument is unboxed but otherwise ignored.
 */
package app.library.actions;

import app.screens.ComposableScreens;
import components.ComposableFunctions;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ChangedFlags;
import runtime.ComposerHandle;

public final class ContentDisplayAction implements Function2 {
    public final int variant;
    public final int $$changed;

    public ContentDisplayAction(int changed, int variant) {
        this.variant = variant;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        ComposerHandle composer = (ComposerHandle) p1;
        ((Integer) p2).intValue();
        // Variant 0 renders ComposableFunctions.content and any other value falls to
        // ComposableScreens.content.
        switch (variant) {
            case 0:
                // OR-ing in 1 sets the lowest bit of the stored changed flags before
                // ChangedFlags.update converts them, in both branches alike.
                ComposableFunctions.content(ChangedFlags.update(this.$$changed | 1), composer);
                return Unit.INSTANCE;
            default:
                ComposableScreens.content(ChangedFlags.update(this.$$changed | 1), composer);
                return Unit.INSTANCE;
        }
    }
}
