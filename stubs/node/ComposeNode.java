package node;

/** Stand-in (UI toolkit): ComposeUiNode; only its companion object is read. */
public final class ComposeNode
{
    public static final ComposeNode companion = new ComposeNode();

    private ComposeNode()
    {
    }
}
