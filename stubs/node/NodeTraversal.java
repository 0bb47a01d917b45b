package node;

import draganddrop.DragNode;

/** Stand-in (UI toolkit): traverseDescendants: visits the descendants depth first until the visitor cancels. */
public final class NodeTraversal
{
    private NodeTraversal()
    {
    }

    public static boolean traverseDescendants(DragNode root, Object visitor)
    {
        // Visits all children; Compose only visits nodes sharing the traverse key.
        for (DragNode child : root.children)
        {
            Object result = runtime.Composer.invoke(visitor, child);
            if (result == TraversalResult.CancelTraversal)
            {
                return false;
            }
            if (result == TraversalResult.ContinueTraversal && !traverseDescendants(child, visitor))
            {
                return false;
            }
        }
        return true;
    }
}
