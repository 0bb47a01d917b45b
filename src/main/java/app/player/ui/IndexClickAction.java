/*
 * Binds a list index to a no-argument click handler that first passes the index to onSelect and
 * then calls onDone, so the selection is always reported before the done step.
 */
package app.player.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexClickAction implements Function0 {
    public final Function1 onSelect;
    public final int index;
    public final Function0 onDone;

    public IndexClickAction(Function1 function1, int i2, Function0 action) {
        this.onSelect = function1;
        this.index = i2;
        this.onDone = action;
    }

    @Override
    public final Object invoke() {
        Integer integer = index;
        onSelect.invoke(integer);
        onDone.invoke();
        return Unit.INSTANCE;
    }
}
