/*
 * A composable two-argument callback for a TabItem: variant 0 draws the tab's icon with its label
 * passed along, any other variant draws the label as text. Both skip their group when the changed
 * flags and the composer allow it.
 */
package app.library.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposerHandle;
import widgets.IconWidget;
import widgets.TextWidget;

public final class TabItemContent implements Function2 {
    public final int variant;
    public final TabItem $tab;

    public TabItemContent(TabItem tabItem, int variant) {
        this.variant = variant;
        this.$tab = tabItem;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                ComposerHandle composer = (ComposerHandle) p1;
                // Skips only when the low two bits of the flags equal 2 and the composer is
                // skipping; e.g. flags 6 (binary 110) give 2, while 7 gives 3 and always renders.
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TabItem tab = this.$tab;
                    IconWidget.render(tab.icon, tab.label, null, 0L, composer, 0, 12);
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposerHandle composer = (ComposerHandle) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextWidget.render(this.$tab.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
