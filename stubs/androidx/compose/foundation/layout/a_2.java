package androidx.compose.foundation.layout;

/** Stand-in (UI toolkit): Modifier.padding in dp; a side left out (mask bit set) is 0. */
public final class a_2
{
    private a_2()
    {
    }

    public static X.q_2 i(ui.Modifier modifier, float all)
    {
        return l(modifier, all, all, all, all, 0);
    }

    public static X.q_2 j(ui.Modifier modifier, float horizontal, float vertical)
    {
        return l(modifier, horizontal, vertical, horizontal, vertical, 0);
    }

    public static X.q_2 k(ui.Modifier modifier, float horizontal, float vertical, int mask)
    {
        float h = (mask & 1) != 0 ? 0 : horizontal;
        float v = (mask & 2) != 0 ? 0 : vertical;
        return l(modifier, h, v, h, v, 0);
    }

    public static X.q_2 l(ui.Modifier modifier, float start, float top, float end, float bottom, int mask)
    {
        float s = (mask & 1) != 0 ? 0 : start;
        float t = (mask & 2) != 0 ? 0 : top;
        float e = (mask & 4) != 0 ? 0 : end;
        float b = (mask & 8) != 0 ? 0 : bottom;
        // Takes negative padding, which Compose rejects with IllegalArgumentException.
        return modifier.then((X.q_2) node -> {
            node.padStart += s;
            node.padTop += t;
            node.padEnd += e;
            node.padBottom += b;
        });
    }
}
