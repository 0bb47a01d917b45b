package app.library.actions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import screens.ChannelFlowCollector;

public final class PopBackStackContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChannelFlowCollector service;

    public PopBackStackContinuation(ChannelFlowCollector service, Continuation continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit tells emit to resume with this frame instead of starting a fresh call.
        this.label |= 0x80000000;
        return this.service.emit(null, this);
    }
}
