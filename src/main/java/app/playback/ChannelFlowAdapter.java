/*
 * Adapts a FlowSource into a kotlinx Flow. On collect, the downstream collector is wrapped in a
 * ChannelFlowCollector whose tag is picked by kind, and the wrapper is handed to flow.b together
 * with the caller's continuation. Kinds 0, 1 and 2 pick tags 7, 8 and 9, and any other kind picks
 * 10.
 */
package app.playback;

import kotlin.coroutines.Continuation;


import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import k4.FlowSource;

public final class ChannelFlowAdapter implements Flow {
    public final FlowSource flow;
    /**
     * Fixed at construction. Values outside 0 to 2 all fall to the default branch, so kind 5 and
     * kind -1 both wrap with tag 10.
     */
    public final int kind;

    public ChannelFlowAdapter(FlowSource flow, int kind) {
        this.kind = kind;
        this.flow = flow;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        int kind = this.kind;
        FlowSource flow = this.flow;
        Object result;
        // Every branch calls flow.b on the same source. Only the tag given to the wrapping
        // collector differs.
        switch (kind) {
            case 0:
                ChannelFlowCollector collector2 = new ChannelFlowCollector(collector, 7);
                result = flow.b(collector2, continuation);
                break;
            case 1:
                ChannelFlowCollector collector3 = new ChannelFlowCollector(collector, 8);
                result = flow.b(collector3, continuation);
                break;
            case 2:
                ChannelFlowCollector collector4 = new ChannelFlowCollector(collector, 9);
                result = flow.b(collector4, continuation);
                break;
            default:
                ChannelFlowCollector collector5 = new ChannelFlowCollector(collector, 10);
                result = flow.b(collector5, continuation);
                break;
        }
        // COROUTINE_SUSPENDED when flow.b suspended, else its result, so a flow that ends at once
        // completes the collect.
        return result;
    }
}
