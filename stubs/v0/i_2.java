package v0;

/** Stand-in (UI toolkit): node.ComposeNodes under an obfuscated name (b constructor, e, d, f, c setters). */
public final class i_2
{
    public static final n_2 b = node.ComposeNodes.constructor;
    public static final h_2 e = node.ComposeNodes.setMeasurePolicy;
    public static final h_2 d = node.ComposeNodes.setLocals;
    public static final h_2 f = node.ComposeNodes.setCompositeKeyHash;
    public static final h_2 c = node.ComposeNodes.setModifier;

    private i_2()
    {
    }
}
