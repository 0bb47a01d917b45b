/*
 * Holds resume state for a suspended ChannelFlowCollector.emit. When resumed, it stores the
 * incoming result, sets the top bit of label and calls the owner's emit again with itself as the
 * continuation.
 */
package app.playback;

import kotlin.coroutines.Continuation;

import Q3.ContinuationImpl;


public final class QueueFlowContinuation extends ContinuationImpl {
    public Object result;

    public int label;
    public final ChannelFlowCollector owner;

    public QueueFlowContinuation(ChannelFlowCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        // Sets only the sign bit and leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
