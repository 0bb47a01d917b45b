package app.player.ui;

import kotlin.Unit;

/**
 * Both kind branches call action.a() and return the same unit value, so kind does not change what
 * runs.
 */
public final class InvokeAction implements X3.a_2 {
    public final int kind;
    public final X3.a_2 action;

    public InvokeAction(int i2, X3.a_2 action) {
        this.kind = i2;
        this.action = action;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                {
                    action.a();
                    return Unit.INSTANCE;
                }
            default:
                {
                    action.a();
                    return Unit.INSTANCE;
                }
        }
    }
}
