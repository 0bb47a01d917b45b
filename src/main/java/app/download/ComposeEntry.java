/*
 * Two-argument lambda that takes a composer and an int and calls DrawerScreen.show when variant is
 * 0, or DrawerPage.show for any other variant. Both calls get the stored view model, the
 * open-drawer callback and the captured changed flags with the lowest bit forced on.
 */
package app.download;

import app.library.actions.MusicViewModel;
import app.pages.DrawerPage;
import app.screens.DrawerScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeEntry implements Function2 {
    // Selects which screen this lambda recomposes.
    public final int variant;
    public final MusicViewModel $viewModel;
    public final Function0 $openDrawer;
    public final int $$changed;

    public ComposeEntry(MusicViewModel musicViewModel, Function0 action, int changed, int variant) {
        this.variant = variant;
        this.$viewModel = musicViewModel;
        this.$openDrawer = action;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.p_2 composer2 = (L.p_2) obj;
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0: {
                // OR with 1 sets bit 0 whatever was captured: 0 becomes 1, 6 becomes 7, and 7
                // stays 7. The result is passed through L.d_2.X before it is used.
                int changedFlags = L.d_2.X(this.$$changed | 1);
                DrawerScreen.show(this.$viewModel, this.$openDrawer, composer2, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int changedFlags = L.d_2.X(this.$$changed | 1);
                DrawerPage.show(this.$viewModel, this.$openDrawer, composer2, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
