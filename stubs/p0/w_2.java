package p0;

/**
 * Stand-in (UI toolkit): Modifier.pointerInput(key, block): the block (a suspend lambda over a
 * PointerInputScope) runs while the node shows, started again when key changes.
 */
public final class w_2
{
    private w_2()
    {
    }

    public static X.q_2 a(ui.Modifier modifier, Object key, Object block)
    {
        return modifier.then((X.q_2) node -> {
            node.pointerKey = key;
            node.pointerBlock = block;
        });
    }
}
