package androidx.compose.ui.platform;

/** Stand-in (UI toolkit): the modifier element of the drag-and-drop listener; holds its owner. */
public final class DragAndDropModifierOnDragListener$modifier$1 implements X.q_2
{
    public final Object owner;

    public DragAndDropModifierOnDragListener$modifier$1(Object owner)
    {
        this.owner = owner;
    }

    @Override
    public void applyTo(node.LayoutNode node)
    {
    }
}
