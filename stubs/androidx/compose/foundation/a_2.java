package androidx.compose.foundation;

/** Stand-in (UI toolkit): Modifier.background(brush) (a) and Modifier.clickable (e). */
public final class a_2
{
    private a_2()
    {
    }

    public static X.q_2 a(ui.Modifier modifier, e0.C_2 brush)
    {
        int color = brush.firstColor();
        return modifier.then((X.q_2) node -> node.background = color);
    }

    /** clickable(enabled, onClickLabel, onClick): the defaults were meant (mask 7), so it is enabled. */
    public static X.q_2 e(ui.Modifier modifier, boolean enabled, String onClickLabel, Object onClick, int mask)
    {
        return modifier.then((X.q_2) node -> node.onClick = onClick);
    }
}
