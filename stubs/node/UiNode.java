package node;

/** Stand-in (UI toolkit): a semantics node: its configuration, or null. */
public class UiNode
{
    public semantics.SemanticsConfig semantics;

    public semantics.SemanticsConfig getSemantics()
    {
        return semantics;
    }
}
