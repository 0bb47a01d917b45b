package v2;

/** Stand-in (UI toolkit): the back-stack entry class the controller creates. */
public final class k_2 extends QueueItem
{
    public k_2(nav.Destination destination, android.os.Bundle arguments)
    {
        super(destination, arguments);
    }
}
