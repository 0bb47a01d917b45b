package layout;

/** Stand-in (UI toolkit): a measure policy: row, column or box, with its gap and gravity. */
public class MeasurePolicy implements t0.H_2
{
    public static final int ROW = 0;
    public static final int COLUMN = 1;
    public static final int BOX = 2;

    public final int kind;
    public final float spacing;
    public final int gravity;

    public MeasurePolicy(int kind, Object arrangement, Object alignment)
    {
        this.kind = kind;
        this.spacing = arrangement instanceof Arrangement ? ((Arrangement) arrangement).spacing : 0;
        this.gravity = alignment instanceof ui.Alignment ? ((ui.Alignment) alignment).gravity : 0;
    }
}
