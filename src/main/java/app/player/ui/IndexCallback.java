/*
 * Wraps a fixed integer as a no-argument callback: kind 0 hands it to a one-argument function, and
 * kind 1 writes it into a state holder through setValue; the constructor used fixes the kind.
 */
package app.player.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexCallback implements Function0 {
    public final int kind;
    public final int value;
    public final Object target;

    public IndexCallback(int i2, L.a0_2 mutableState) {
        this.kind = 1;
        this.value = i2;
        this.target = mutableState;
    }

    public IndexCallback(int i2, Function1 function1) {
        this.kind = 0;
        this.target = function1;
        this.value = i2;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // The int is boxed to Integer because both the function and the state holder
                    // take Object values.
                    Integer integer = value;
                    ((Function1) target).invoke(integer);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Integer integer = value;
                    ((L.a0_2) target).setValue(integer);
                    return Unit.INSTANCE;
                }
        }
    }
}
