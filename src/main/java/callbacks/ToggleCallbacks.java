package callbacks;

import kotlin.Unit;

import runtime.MutableState;
import kotlin.jvm.functions.Function0;

/**
 * Sets the flag: the "Erase all app data" button opens its confirmation this way.
 */
public final class ToggleCallbacks implements Function0 {
    public final int id;
    public final MutableState state;

    public ToggleCallbacks(int id, MutableState state) {
        this.id = id;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
