package ui;

/** Stand-in (UI toolkit): materializeModifier (modifiers need no materializing here) and combinedClickable. */
public final class Modifiers
{
    private Modifiers()
    {
    }

    public static X.q_2 materialize(runtime.Composer composer, Modifier modifier)
    {
        return modifier == null ? X.n_2.a : modifier.then(null);
    }

    /** Modifier.combinedClickable(onLongClick, onClick): a tap calls onClick, a long press onLongClick. */
    public static X.q_2 combinedClickable(Modifier modifier, Object onClick, Object onLongClick)
    {
        return modifier.then((X.q_2) node -> {
            node.onClick = onClick;
            node.onLongClick = onLongClick;
        });
    }
}
