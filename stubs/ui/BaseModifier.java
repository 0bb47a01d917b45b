package ui;

/** Stand-in (UI toolkit): the empty Modifier (Modifier.Companion). */
public final class BaseModifier implements X.q_2
{
    public static final BaseModifier INSTANCE = new BaseModifier();

    @Override
    public void applyTo(node.LayoutNode node)
    {
    }
}
