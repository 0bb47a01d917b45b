package o;

/** Stand-in (UI toolkit): EnterTransition; b is None. Not animated. */
public class ItemLabel
{
    public static final ItemLabel b = new ItemLabel();
}
