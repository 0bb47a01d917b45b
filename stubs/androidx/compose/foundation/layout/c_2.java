package androidx.compose.foundation.layout;

/** Stand-in (UI toolkit): Modifier sizes in dp; a is fillMaxWidth(). */
public final class c_2
{
    public static final FillElement a = new FillElement();

    private c_2()
    {
    }

    public static X.q_2 e(ui.Modifier modifier, float height)
    {
        return modifier.then((X.q_2) node -> node.height = height);
    }

    public static X.q_2 k(ui.Modifier modifier, float size)
    {
        return modifier.then((X.q_2) node -> {
            node.width = size;
            node.height = size;
        });
    }

    public static X.q_2 o(ui.Modifier modifier, float width)
    {
        return modifier.then((X.q_2) node -> node.width = width);
    }
}
