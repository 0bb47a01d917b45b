package o;

/** Stand-in (UI toolkit): fadeIn (a) and fadeOut (b). Not animated. */
public final class ListItems
{
    private ListItems()
    {
    }

    public static ItemLabel a(Object spec)
    {
        return new ItemLabel();
    }

    public static ItemStatus b(Object spec)
    {
        return new ItemStatus();
    }
}
