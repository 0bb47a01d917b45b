/*
 * Clears one boolean state holder and then sets another, as a no-argument callback. The variant is
 * stored, but both switch branches do the same thing.
 */
package app.download;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagResetAction implements Function0 {
    public final int variant;
    public final L.a0_2 flagToClear;
    public final L.a0_2 flagToSet;

    public FlagResetAction(L.a0_2 flagToClear, L.a0_2 flagToSet, int variant) {
        this.variant = variant;
        this.flagToClear = flagToClear;
        this.flagToSet = flagToSet;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    // Clearing comes first, so if both fields refer to the same holder, it ends as
                    // TRUE.
                    flagToClear.setValue(Boolean.FALSE);
                    flagToSet.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            default:
                {
                    flagToClear.setValue(Boolean.FALSE);
                    flagToSet.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
        }
    }
}
