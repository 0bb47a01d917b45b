package layout;

/** Stand-in (UI toolkit): ColumnScope, the receiver of column content; the one instance is a u.w_2. */
public interface ColumnScope
{
    u.w_2 INSTANCE = new u.w_2()
    {
    };
}
