package layout;

/** Stand-in (UI toolkit): columnMeasurePolicy of the inline Column. */
public final class Columns
{
    private Columns()
    {
    }

    public static u.v_2 columnMeasurePolicy(Object arrangement, Object alignment, runtime.Composer composer, int changed)
    {
        return new u.v_2(arrangement, alignment);
    }
}
