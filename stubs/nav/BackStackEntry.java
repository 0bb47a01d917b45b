package nav;

import android.os.Bundle;

/** Stand-in (UI toolkit): NavBackStackEntry: a destination, its arguments and a unique id. */
public class BackStackEntry
{
    private static int next;

    public final Destination destination;
    public final String id;
    private final Bundle arguments;

    public BackStackEntry(Destination destination, Bundle arguments)
    {
        this.destination = destination;
        this.arguments = arguments;
        synchronized (BackStackEntry.class)
        {
            this.id = "entry-" + (++next);
        }
    }

    public Bundle getArguments()
    {
        return arguments;
    }
}
