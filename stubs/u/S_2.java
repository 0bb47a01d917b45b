package u;

/** Stand-in (UI toolkit): layout.Rows under an obfuscated name. */
public final class S_2
{
    private S_2()
    {
    }

    public static T_2 a(Object arrangement, Object alignment, runtime.Composer composer, int changed)
    {
        return layout.Rows.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
