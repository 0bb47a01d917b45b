package v2;

/** Stand-in (UI toolkit): nav.BackStackEntry under an obfuscated name; o is the id. */
public class QueueItem extends nav.BackStackEntry
{
    public final String o = id;

    public QueueItem(nav.Destination destination, android.os.Bundle arguments)
    {
        super(destination, arguments);
    }
}
