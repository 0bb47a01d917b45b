package node;

/** Stand-in (UI toolkit): TraversableNode.TraverseDescendantsAction. */
public enum TraversalResult
{
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
