/*
 * A suspend block that copies the player's position into an animated float once per run, unless a
 * seek is in progress. invoke builds a fresh instance through create and runs its body at once.
 * The body has no suspension points, so each call finishes before returning.
 */
package app.download;

import app.playback.PlayerUiState;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import runtime.AnimatedFloat;
import runtime.MutableState;
import suspending.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class VolumeSyncEffect extends SuspendLambda implements Function2
{
    public final MutableState seeking;
    public final MutableState uiState;
    public final AnimatedFloat progress;

    public VolumeSyncEffect(MutableState seeking, MutableState uiState, AnimatedFloat progress, Continuation completion)
    {
        super(2, completion);
        this.seeking = seeking;
        this.uiState = uiState;
        this.progress = progress;
    }

    @Override
    public Object invoke(Object obj, Object completion)
    {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // create copies the three captured values into a new instance bound to the given
        // continuation, so no state carries over between runs.
        VolumeSyncEffect volumeSync = (VolumeSyncEffect) create((Continuation) completion, coroutineScope);
        Unit unit = Unit.INSTANCE;
        volumeSync.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Continuation create(Continuation completion, Object obj)
    {
        return new VolumeSyncEffect(seeking, uiState, progress, completion);
    }

    @Override
    public Object invokeSuspend(Object result)
    {
        // Rethrows if the incoming result carries a failure, before any state is read.
        ResultKt.throwOnFailure(result);
        // Only follow the player position while the user is not dragging.
        boolean isSeeking = (Boolean) seeking.getValue();
        // seeking must hold a non-null Boolean because the cast value is unboxed; uiState must
        // hold a PlayerUiState.
        if (!isSeeking)
        {
            float value = ((PlayerUiState) uiState.getValue()).positionMs;
            progress.setFloatValue(value);
        }
        return Unit.INSTANCE;
    }
}
