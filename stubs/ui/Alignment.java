package ui;

/** Stand-in (UI toolkit): an Alignment, carried as an Android gravity. */
public final class Alignment implements X.g_2, X.h_2, VerticalAlignment, X.StateRef
{
    public final int gravity;

    public Alignment(int gravity)
    {
        this.gravity = gravity;
    }
}
