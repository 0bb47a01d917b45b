package nav;

import java.util.ArrayList;
import java.util.List;

/** Stand-in (UI toolkit): NavGraph and its builder: composable(route, content) registers a destination. */
public class RouteGraph
{
    public static final int defaultId = 0;

    public final String startDestination;
    public final List<Destination> destinations = new ArrayList<>();

    public RouteGraph(String startDestination)
    {
        this.startDestination = startDestination;
    }

    /** composable(route) { scope, entry -> content }: content of arity 4 (scope, entry, composer, changed). */
    public void composable(String route, Object content)
    {
        destinations.add(new Destination(destinations.size() + 1, route, content));
    }

    /** The destination whose pattern matches the route, with its arguments, or null. */
    public DeepLinkMatch match(String route)
    {
        for (Destination destination : destinations)
        {
            DeepLinkMatch match = destination.matchDeepLink(route);
            if (match != null)
            {
                return match;
            }
        }
        return null;
    }
}
