package nav;

/** Stand-in (UI toolkit): NavGraph.findStartDestination. */
public final class RouteGraphs
{
    private RouteGraphs()
    {
    }

    public static Destination findStartDestination(RouteGraph graph)
    {
        // Nested graphs aren't descended.
        return graph.match(graph.startDestination).destination;
    }
}
