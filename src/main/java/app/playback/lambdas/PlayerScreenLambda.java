/*
 * A two-argument callback that hands its captured player session, state slot, state reference,
 * session key and six lookup functions to ScreenActions.c, together with the Composer it receives.
 * All captures are fixed at construction, so every invocation passes the same inputs and only the
 * composer changes.
 */
package app.playback.lambdas;

import L3.ScreenActions;


import L.Bits;
import L.Composer;

import X.StateRef;
import X.StateSlot;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import v2.PlayerSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayerScreenLambda extends Lambda implements Function2 {
    public final StateSlot scope;
    public final StateRef stateSource;
    public final Function1 queueLookup;
    public final Function1 rightLookup;
    public final String sessionKey;
    public final int startIndex;
    public final Function1 leftLookup;
    public final int count;
    public final PlayerSession playerState;
    public final Function1 itemLookup;
    public final Function1 sortLookup;
    public final Function1 filterLookup;

    /**
     * The parameter order differs from the field names. f1 to f4 become leftLookup, rightLookup,
     * queueLookup and itemLookup, sortLookup sits between f4 and f5, and f5 becomes filterLookup.
     */
    public PlayerScreenLambda(PlayerSession playerState, StateSlot scope, StateRef stateSource, String sessionKey, Function1 f1, Function1 f2, Function1 f3, Function1 f4, Function1 sortLookup, Function1 f5, int startIndex, int count) {
        super(2);
        this.playerState = playerState;
        this.scope = scope;
        this.stateSource = stateSource;
        this.sessionKey = sessionKey;
        this.leftLookup = f1;
        this.rightLookup = f2;
        this.queueLookup = f3;
        this.itemLookup = f4;
        this.sortLookup = sortLookup;
        this.filterLookup = f5;
        this.startIndex = startIndex;
        this.count = count;
    }

    @Override
    public Object invoke(Object composer, Object composerCount) {
        ((Number) composerCount).intValue();
        // The low bit of startIndex is set before Bits.X, while count goes in unchanged. For
        // example, startIndex 6 becomes 7 and 7 stays 7.
        int composable = Bits.X(this.startIndex | 1);
        int composable2 = Bits.X(this.count);

        // playerState, scope, stateSource, sessionKey, leftLookup, rightLookup, queueLookup, itemLookup, sortLookup, filterLookup
        ScreenActions.c(this.playerState, this.scope, this.stateSource, this.sessionKey, this.leftLookup, this.rightLookup, this.queueLookup, this.itemLookup, this.sortLookup, this.filterLookup, (Composer) composer, composable, composable2);

        return Unit.INSTANCE;
    }
}
