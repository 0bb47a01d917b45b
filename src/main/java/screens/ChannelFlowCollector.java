package screens;

import kotlinx.coroutines.flow.FlowCollector;

/** The collector of navigation events, whose emit navigates (NavigateContinuation, PopBackStackContinuation). */
public interface ChannelFlowCollector extends FlowCollector {
}
