package K3;

/** Stand-in: kotlin.Unit's instance under another class name (a and INSTANCE). */
public final class Unit
{
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit()
    {
    }
}
