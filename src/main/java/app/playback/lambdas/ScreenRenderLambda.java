/*
 * A two-argument callback that hands its captured session, config, state slot, state reference and
 * five lookup functions to ScreenActions.d, together with the Composer it receives. kind is
 * switched on, but each branch passes the same arguments in the same order. The single flag comes
 * from startIndex with its low bit set, passed through Bits.X.
 */
package app.playback.lambdas;

import L3.ScreenActions;


import L.Bits;
import L.Composer;

import X.StateRef;
import X.StateSlot;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import v2.PlayerConfig;
import v2.PlayerSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenRenderLambda extends Lambda implements Function2 {
    /**
     * Chosen at construction. No value changes which arguments ScreenActions.d receives.
     */
    public final int kind;
    public final StateSlot scope;
    public final StateRef stateSource;
    public final Function1 queueLookup;
    public final Function1 rightLookup;
    public final int startIndex;
    public final Function1 leftLookup;
    public final PlayerSession state;
    public final PlayerConfig config;
    public final Function1 itemLookup;
    public final Function1 sortLookup;

    /**
     * f1 to f4 become leftLookup, rightLookup, queueLookup and itemLookup. kind is the last
     * parameter, after startIndex.
     */
    public ScreenRenderLambda(PlayerSession state, PlayerConfig config, StateSlot scope, StateRef stateSource, Function1 f1, Function1 f2, Function1 f3, Function1 f4, Function1 sortLookup, int startIndex, int kind) {
        super(2);
        this.kind = kind;
        this.state = state;
        this.config = config;
        this.scope = scope;
        this.stateSource = stateSource;
        this.leftLookup = f1;
        this.rightLookup = f2;
        this.queueLookup = f3;
        this.itemLookup = f4;
        this.sortLookup = sortLookup;
        this.startIndex = startIndex;
    }

    @Override
    public Object invoke(Object composer, Object composerCount) {
        int kind = this.kind;
        ((Number) composerCount).intValue();
        // Example: startIndex 4 becomes 5 before Bits.X, and an odd startIndex such as 5 stays 5.
        int composable = this.startIndex | 1;
        int composable2 = Bits.X(composable);

        switch (kind) {
            case 0: {
                // The local names are shifted. The local queueLookup holds the rightLookup field
                // and fills the rightLookup slot, and the local itemLookup holds the queueLookup
                // field and fills the queueLookup slot.
                Function1 queueLookup = this.rightLookup;
                Function1 itemLookup = this.queueLookup;
                // state, config, scope, stateSource, leftLookup, rightLookup, queueLookup, itemLookup, sortLookup
                ScreenActions.d(this.state, this.config, this.scope, this.stateSource, this.leftLookup, queueLookup, itemLookup, this.itemLookup, this.sortLookup, (Composer) composer, composable2);
                break;
            }
            case 1: {
                Function1 queueLookup = this.rightLookup;
                Function1 itemLookup = this.queueLookup;
                // state, config, scope, stateSource, leftLookup, rightLookup, queueLookup, itemLookup, sortLookup
                ScreenActions.d(this.state, this.config, this.scope, this.stateSource, this.leftLookup, queueLookup, itemLookup, this.itemLookup, this.sortLookup, (Composer) composer, composable2);
                break;
            }
            default: {
                Function1 queueLookup = this.rightLookup;
                Function1 itemLookup = this.queueLookup;
                // state, config, scope, stateSource, leftLookup, rightLookup, queueLookup, itemLookup, sortLookup
                ScreenActions.d(this.state, this.config, this.scope, this.stateSource, this.leftLookup, queueLookup, itemLookup, this.itemLookup, this.sortLookup, (Composer) composer, composable2);
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
