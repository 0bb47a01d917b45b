package layout;

/** Stand-in (UI toolkit): RowScope, the receiver of row content; the one instance is a u.U_2. */
public interface RowScope
{
    RowScope INSTANCE = u.U_2.a;

    /** Modifier.weight(1f) inside a row. */
    static X.q_2 weight(RowScope scope, ui.Modifier modifier)
    {
        return modifier.then((X.q_2) node -> node.weight = 1f);
    }
}
