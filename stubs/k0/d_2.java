package k0;

/** Stand-in (UI toolkit): ImageVector.Builder of materialIcon(name); the path data is dropped. */
public final class d_2
{
    private final String name;

    public d_2(String name)
    {
        this.name = name;
    }

    /** addPath(pathNodes, fill). */
    public static d_2 a(d_2 builder, Object pathNodes, e0.Q_2 fill)
    {
        return builder;
    }

    public e_2 b()
    {
        return graphics.VectorIcon.named(name);
    }
}
