package layout;

/** Stand-in (UI toolkit): an Arrangement: the gap in dp between children (0 for Start and Top). */
public class Arrangement implements HorizontalArrangement, u.d_2, u.f_2
{
    public static final Arrangement top = new Arrangement(0);
    public static final Arrangement start = new Arrangement(0);

    public final float spacing;

    public Arrangement(float spacing)
    {
        this.spacing = spacing;
    }
}
