package p0;

/**
 * Stand-in (UI toolkit): Modifier.pointerInput(key, block). The views take no gestures from it: the
 * block (a suspend lambda over the pointer scope) is kept, not started.
 */
public final class w_2
{
    private w_2()
    {
    }

    public static X.q_2 a(ui.Modifier modifier, Object key, Object block)
    {
        return modifier.then(null);
    }
}
