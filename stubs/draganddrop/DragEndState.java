package draganddrop;

/** Stand-in (UI toolkit): the drag-end visitor: every node is told the drag ended. */
public class DragEndState
{
    public DragEndState(int arity)
    {
    }

    public Object invoke(DragNode dragNode)
    {
        dragNode.onEnded(null);
        return node.TraversalResult.ContinueTraversal;
    }
}
