package app.player.ui;

import kotlin.Unit;

/**
 * Passes the stored index to onSelect, then calls onDone. The selection always comes first.
 */
public final class IndexClickAction implements X3.a_2 {
    public final X3.c_2 onSelect;
    public final int index;
    public final X3.a_2 onDone;

    public IndexClickAction(X3.c_2 function1, int i2, X3.a_2 action) {
        this.onSelect = function1;
        this.index = i2;
        this.onDone = action;
    }

    @Override
    public final Object a() {
        Integer integer = index;
        onSelect.b(integer);
        onDone.a();
        return Unit.INSTANCE;
    }
}
