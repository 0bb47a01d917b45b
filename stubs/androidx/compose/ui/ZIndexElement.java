package androidx.compose.ui;

/** Stand-in (UI toolkit): Modifier.zIndex(z). */
public final class ZIndexElement implements X.q_2
{
    private final float zIndex;

    public ZIndexElement(float zIndex)
    {
        this.zIndex = zIndex;
    }

    @Override
    public void applyTo(node.LayoutNode node)
    {
        node.zIndex = zIndex;
    }
}
