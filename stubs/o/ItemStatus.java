package o;

/** Stand-in (UI toolkit): ExitTransition; b is None. Not animated. */
public class ItemStatus
{
    public static final ItemStatus b = new ItemStatus();
}
