package k4;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Stand-in: kotlinx.coroutines.flow.Flow under another name; b is collect, of wraps a real flow. */
public interface FlowSource extends Flow
{
    default Object b(FlowCollector collector, Continuation completion)
    {
        return collect(collector, completion);
    }

    static FlowSource of(Flow flow)
    {
        return flow instanceof FlowSource ? (FlowSource) flow : flow::collect;
    }
}
