package u;

/** Stand-in (UI toolkit): layout.RowMeasurePolicy under an obfuscated name. */
public final class T_2 extends layout.RowMeasurePolicy
{
    public T_2(Object arrangement, Object alignment)
    {
        super(arrangement, alignment);
    }
}
