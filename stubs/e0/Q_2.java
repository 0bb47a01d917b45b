package e0;

/** Stand-in (UI toolkit): SolidColor, an icon path's fill. */
public final class Q_2
{
    public final long color;

    public Q_2(long color)
    {
        this.color = color;
    }
}
