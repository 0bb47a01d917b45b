package app.player.ui;

import screens.PlayerScreens;
import kotlin.Unit;

/**
 * Calls PlayerScreens.playerPanel again with the same captured arguments.
 */
public final class ScreenRecomposer implements X3.e_2 {
    public final boolean showTitle;
    public final boolean enabled;
    public final X3.a_2 onClick;
    public final X3.c_2 onSelect;
    public final X3.a_2 onDismiss;
    public final X3.a_2 onLongPress;
    public final int flags;

    public ScreenRecomposer(boolean z, boolean z2, X3.a_2 action, X3.c_2 function1, X3.a_2 action2, X3.a_2 action3,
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
    public final Object i(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is always set before L.d_2.X, so flags 4 passes 5.
        int changed = L.d_2.X(flags | 1);
        PlayerScreens.playerPanel(showTitle, enabled, onClick, onSelect, onDismiss, onLongPress, composer, changed);
        return Unit.INSTANCE;
    }
}
