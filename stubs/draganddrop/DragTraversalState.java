package draganddrop;

import kotlin.jvm.internal.Ref.BooleanRef;

/** Stand-in (UI toolkit): the drag-start visitor: a node that accepts the drag sets accepted. */
public class DragTraversalState implements kotlin.jvm.functions.Function1<Object, Object>
{
    private final events.DragEventWrapper event;
    private final BooleanRef accepted;

    public DragTraversalState(events.DragEventWrapper event, DragNode root, BooleanRef accepted)
    {
        this.event = event;
        this.accepted = accepted;
    }

    public Object invoke(Object dragNode)
    {
        if (((DragNode) dragNode).acceptsStart(event))
        {
            accepted.element = true;
        }
        return node.TraversalResult.ContinueTraversal;
    }
}
