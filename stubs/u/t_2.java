package u;

/** Stand-in (UI toolkit): layout.Columns under an obfuscated name. */
public final class t_2
{
    private t_2()
    {
    }

    public static v_2 a(Object arrangement, Object alignment, runtime.Composer composer, int changed)
    {
        return layout.Columns.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
