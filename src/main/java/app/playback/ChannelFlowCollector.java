package app.playback;


import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The collector behind the app's Flow.map lambdas: mode 7 hands on the current track id of a player
 * state (ServiceStateObserver); the other modes hand on the value as it is.
 */
public final class ChannelFlowCollector implements FlowCollector {
    public final FlowCollector downstream;
    public final int mode;

    public ChannelFlowCollector(FlowCollector downstream, int mode) {
        this.downstream = downstream;
        this.mode = mode;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        Object out = value;
        if (this.mode == 7) {
            PlayerUiState state = (PlayerUiState) value;
            out = state.current != null ? state.current.id : null;
        }
        return this.downstream.emit(out, continuation);
    }
}
