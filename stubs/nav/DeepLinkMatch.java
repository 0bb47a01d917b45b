package nav;

import android.os.Bundle;

/** Stand-in (UI toolkit): a destination matching a route, with the arguments read from it. */
public class DeepLinkMatch
{
    public final Destination destination;
    public final Bundle matchingArgs;

    public DeepLinkMatch(Destination destination, Bundle matchingArgs)
    {
        this.destination = destination;
        this.matchingArgs = matchingArgs;
    }
}
