package layout;

/** Stand-in (UI toolkit): rowMeasurePolicy of the inline Row. */
public final class Rows
{
    private Rows()
    {
    }

    public static u.T_2 rowMeasurePolicy(Object arrangement, Object alignment, runtime.Composer composer, int changed)
    {
        return new u.T_2(arrangement, alignment);
    }
}
