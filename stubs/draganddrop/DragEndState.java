package draganddrop;

/** Stand-in (UI toolkit): the drag-end visitor: every node is told the drag ended. */
public class DragEndState implements kotlin.jvm.functions.Function1<Object, Object>
{
    public DragEndState(int arity)
    {
    }

    public Object invoke(Object dragNode)
    {
        ((DragNode) dragNode).onEnded(null);
        return node.TraversalResult.ContinueTraversal;
    }
}
