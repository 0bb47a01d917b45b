package values;

/** Stand-in: kotlin.Unit's instance under another class name. */
public final class UnitValue
{
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue()
    {
    }
}
