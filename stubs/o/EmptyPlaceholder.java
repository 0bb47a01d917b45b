package o;

/** Stand-in (UI toolkit): a default size animation spec (k). */
public final class EmptyPlaceholder
{
    public static final Object k = new Object();

    private EmptyPlaceholder()
    {
    }
}
