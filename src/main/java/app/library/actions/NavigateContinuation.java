/*
 * Resume state for ChannelFlowCollector.emit: on resume it saves the result, sets the top bit of
 * label and calls emit again with a null value and itself as the continuation.
 */
package app.library.actions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import screens.ChannelFlowCollector;

public final class NavigateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChannelFlowCollector service;

    public NavigateContinuation(ChannelFlowCollector service, Continuation continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        return this.service.emit(null, this);
    }
}
