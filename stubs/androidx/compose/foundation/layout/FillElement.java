package androidx.compose.foundation.layout;

/** Stand-in (UI toolkit): the element behind fillMaxWidth(). */
public final class FillElement implements X.q_2
{
    @Override
    public void applyTo(node.LayoutNode node)
    {
        node.fillWidth = true;
    }
}
