/*
 * Calls a screen composable again with a captured MusicViewModel and change mask. The Function2
 * arguments are a composer and an int.
 */
package app.download;

import app.library.actions.MusicViewModel;
import app.screen.ScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.welmevel.app.TopLevelFunctions;

/**
 * Restart block. Both variants set bit 1 in changed and pass it through L.d_2.X. Variant 0 calls
 * TopLevelFunctions.aboutScreen, and any other value calls Screen.
 */
public final class ScreenContentBlock implements Function2 {
    public final int variant;
    public final MusicViewModel viewModel;
    public final int changed;

    public ScreenContentBlock(MusicViewModel viewModel, int changed, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        L.p_2 composer = (L.p_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (variant) {
            case 0:
                {
                    // Example: a captured changed of 0 becomes 1 before L.d_2.X, and a captured 6
                    // becomes 7.
                    int flags = L.d_2.X(changed | 1);
                    TopLevelFunctions.aboutScreen(viewModel, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = L.d_2.X(changed | 1);
                    ScreenKt.Screen(viewModel, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
