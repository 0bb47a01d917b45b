package layout;

/** Stand-in (UI toolkit): the measure policy of a Column. */
public class ColumnMeasurePolicy extends MeasurePolicy
{
    public ColumnMeasurePolicy(Object arrangement, Object alignment)
    {
        super(COLUMN, arrangement, alignment);
    }
}
