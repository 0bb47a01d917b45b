package u;

/** Stand-in (UI toolkit): layout.ColumnMeasurePolicy under an obfuscated name. */
public final class v_2 extends layout.ColumnMeasurePolicy
{
    public v_2(Object arrangement, Object alignment)
    {
        super(arrangement, alignment);
    }
}
