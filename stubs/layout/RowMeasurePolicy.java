package layout;

/** Stand-in (UI toolkit): the measure policy of a Row. */
public class RowMeasurePolicy extends MeasurePolicy
{
    public RowMeasurePolicy(Object arrangement, Object alignment)
    {
        super(ROW, arrangement, alignment);
    }
}
