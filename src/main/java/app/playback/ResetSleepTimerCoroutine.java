/*
 * Wraps one call on a PlaybackController as a coroutine body. invoke builds a fresh instance
 * through create, bound to the given continuation, and runs invokeSuspend right away. A failed
 * resume result is rethrown before the track is started.
 */
package app.playback;



import kotlin.coroutines.Continuation;

import Q3.SuspendLambda;


import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

/**
 * Runs player.startTrack(0L) once and completes without suspending.
 */
public final class ResetSleepTimerCoroutine extends SuspendLambda implements Function2 {
    public final PlaybackController player;

    public ResetSleepTimerCoroutine(PlaybackController player, Continuation continuation) {
        super(2, continuation);
        this.player = player;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        // The scope argument is cast, but create does not keep it. Each invoke runs a new
        // instance, so runs share nothing beyond player.
        return ((ResetSleepTimerCoroutine) create((Continuation) continuation, (CoroutineScope) coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation continuation, Object value) {
        return new ResetSleepTimerCoroutine(this.player, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failure result throws here, so startTrack is not reached.
        ResultKt.throwOnFailure(result);
        this.player.startTrack(0L);
        return Unit.INSTANCE;
    }
}
