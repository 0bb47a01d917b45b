package androidx.compose.ui.graphics;

/** Stand-in (UI toolkit): Modifier.graphicsLayer(block); the block runs each time the node is drawn anew. */
public final class a_2
{
    private a_2()
    {
    }

    public static X.q_2 a(ui.Modifier modifier, Object block)
    {
        return modifier.then((X.q_2) node -> node.graphicsBlock = block);
    }
}
