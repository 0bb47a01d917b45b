package nav;

import android.os.Bundle;

import kotlin.collections.ArrayDeque;

/**
 * Stand-in (UI toolkit): NavHostController. A back stack of entries over the graph's destinations;
 * navigate() matches route patterns ("playlist/{id}"), honours popUpTo, launchSingleTop, saveState
 * (the popped entries are kept) and restoreState (a destination's kept entries come back), and every
 * change recomposes. The runtime creates v2.PlayerSession objects.
 */
public class PlayerSession implements navigation.Navigator
{
    public final ArrayDeque<BackStackEntry> backQueue = new ArrayDeque<>();
    public final NavigatorProvider navigatorProvider = new NavigatorProvider();
    private RouteGraph graph;
    /** The entries popped with saveState, by the destination of the lowest of them, until restored. */
    private final java.util.Map<Integer, java.util.List<BackStackEntry>> savedStacks = new java.util.HashMap<>();

    /** rememberNavController(). */
    public static v2.PlayerSession rememberNavController(runtime.Composer composer)
    {
        return (v2.PlayerSession) composer.remember(v2.PlayerSession::new);
    }

    public RouteGraph getGraph()
    {
        return graph;
    }

    /** Sets the graph and, on an empty stack, opens its start destination. */
    public void setGraph(RouteGraph graph)
    {
        this.graph = graph;
        if (backQueue.isEmpty())
        {
            navigate(graph.startDestination, null);
        }
    }

    /** The entry on top of the stack, or null. */
    public BackStackEntry getCurrentEntry()
    {
        return backQueue.isEmpty() ? null : backQueue.get(backQueue.getSize() - 1);
    }

    /** The route pattern of the current destination, or null. */
    public String getCurrentRoute()
    {
        BackStackEntry entry = getCurrentEntry();
        return entry == null ? null : entry.destination.route;
    }

    public void navigate(String route, Object builder)
    {
        DeepLinkMatch match = graph.match(route);
        if (match == null)
        {
            throw new IllegalArgumentException("Navigation destination that matches route " + route + " cannot be found");
        }
        RouteOptions options = new RouteOptions();
        if (builder != null)
        {
            runtime.Composer.invoke(builder, options);
        }
        if (options.popUpToId != 0)
        {
            java.util.List<BackStackEntry> popped = new java.util.ArrayList<>();
            while (!backQueue.isEmpty() && getCurrentEntry().destination.id != options.popUpToId)
            {
                popped.add(0, backQueue.remove(backQueue.getSize() - 1));
            }
            if (options.saveState && !popped.isEmpty())
            {
                savedStacks.put(popped.get(0).destination.id, popped);
            }
        }
        BackStackEntry top = getCurrentEntry();
        java.util.List<BackStackEntry> saved = options.restoreState ? savedStacks.remove(match.destination.id) : null;
        if (saved != null)
        {
            backQueue.addAll(saved);
        }
        else if (!(options.launchSingleTop && top != null && top.destination == match.destination
                && String.valueOf(top.getArguments()).equals(String.valueOf(match.matchingArgs))))
        {
            backQueue.add(new v2.k_2(match.destination, match.matchingArgs));
        }
        dispatchOnDestinationChanged();
    }

    /** Pops the top entry unless it is the last; true when it popped. */
    public boolean navigateUp()
    {
        if (backQueue.getSize() <= 1)
        {
            return false;
        }
        backQueue.remove(backQueue.getSize() - 1);
        dispatchOnDestinationChanged();
        return true;
    }

    /** Pops every entry above the nearest entry of target (and that entry too when inclusive). */
    public boolean popBackStackInternal(java.util.List<?> popOperations, Destination target, boolean inclusive, boolean saveState)
    {
        boolean popped = false;
        while (!backQueue.isEmpty() && getCurrentEntry().destination != target)
        {
            backQueue.remove(backQueue.getSize() - 1);
            popped = true;
        }
        if (inclusive && !backQueue.isEmpty())
        {
            backQueue.remove(backQueue.getSize() - 1);
            popped = true;
        }
        return popped;
    }

    public boolean dispatchOnDestinationChanged()
    {
        runtime.Composer.invalidateAll();
        return true;
    }
}
