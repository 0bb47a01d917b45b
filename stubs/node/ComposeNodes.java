package node;

import kotlin.Unit;

/** Stand-in (UI toolkit): ComposeUiNode.Companion: the node constructor and the node setters. */
public final class ComposeNodes
{
    public static final v0.n_2 constructor = LayoutNode::new;
    public static final v0.h_2 setMeasurePolicy = (node, policy) -> {
        ((LayoutNode) node).setPolicy((layout.MeasurePolicy) policy);
        return Unit.INSTANCE;
    };
    /**
     * Drops locals and key hash; Compose stores both on the node.
     */
    public static final v0.h_2 setLocals = (node, locals) -> Unit.INSTANCE;
    public static final v0.h_2 setCompositeKeyHash = (node, hash) -> Unit.INSTANCE;
    public static final v0.h_2 setModifier = (node, modifier) -> {
        ((LayoutNode) node).setModifier((ui.Modifier) modifier);
        return Unit.INSTANCE;
    };

    private ComposeNodes()
    {
    }
}
