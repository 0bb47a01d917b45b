/*
 * Resume state for FlowSource.collect: invokeSuspend stores the resumed result, sets the top bit
 * of label and calls collect again on the same source, passing itself as the continuation.
 */
package app.library.actions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import state.FlowSource;

public final class FlowCollectContinuation extends ContinuationImpl {
    public FlowSource L$0;
    public Object result;
    public int label;
    public final FlowSource collector;

    public FlowCollectContinuation(FlowSource source, Continuation continuation) {
        super(continuation);
        this.collector = source;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        return this.collector.collect(this);
    }
}
