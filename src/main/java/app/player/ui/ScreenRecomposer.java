/*
 * Forwards a two-argument call to PlayerScreens.playerPanel with the two stored booleans and four
 * callbacks, passing the composer from the first argument and the flags combined with 1 through
 * L.d_2.X.
 */
package app.player.ui;

import screens.PlayerScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenRecomposer implements Function2 {
    public final boolean showTitle;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final Function0 onLongPress;
    public final int flags;

    public ScreenRecomposer(boolean z, boolean z2, Function0 action, Function1 function1, Function0 action2, Function0 action3,
            int i2) {
        this.showTitle = z;
        this.enabled = z2;
        this.onClick = action;
        this.onSelect = function1;
        this.onDismiss = action2;
        this.onLongPress = action3;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        ((Integer) obj2).intValue();
        // OR-ing with 1 always sets the lowest bit: stored flags 0 pass 1 to L.d_2.X, and flags 6
        // pass 7.
        int changed = L.d_2.X(flags | 1);
        PlayerScreens.playerPanel(showTitle, enabled, onClick, onSelect, onDismiss, onLongPress, composer, changed);
        return Unit.INSTANCE;
    }
}
