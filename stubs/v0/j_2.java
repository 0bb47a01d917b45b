package v0;

/** Stand-in (UI toolkit): node.ComposeNode under an obfuscated name. */
public final class j_2
{
    public static final node.ComposeNode h = node.ComposeNode.companion;

    private j_2()
    {
    }
}
