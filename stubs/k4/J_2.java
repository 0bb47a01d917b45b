package k4;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Stand-in: part of kotlinx.coroutines.flow.FlowKt under an obfuscated name. */
public final class J_2
{
    private J_2()
    {
    }

    /** distinctUntilChanged. */
    public static Flow g(Flow flow)
    {
        return FlowKt.distinctUntilChanged(flow);
    }
}
