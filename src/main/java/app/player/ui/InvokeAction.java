/*
 * Wraps another no-argument function, calls it once on each invoke and returns Unit.
 */
package app.player.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeAction implements Function0 {
    public final int kind;
    public final Function0 action;

    public InvokeAction(int i2, Function0 action) {
        this.kind = i2;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Kind 0 and every other kind take the same step, a single call of the wrapped action.
        switch (kind) {
            case 0:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
