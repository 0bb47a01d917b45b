package L3;

/**
 * Stand-in (UI toolkit): navigation-compose NavHost. c builds the graph once (the builder registers
 * destinations with composable(route, content)) and d composes the current entry's destination, in a
 * group keyed by the entry so its remembered values stay with it. Transitions are not drawn.
 */
public final class ScreenActions
{
    private ScreenActions()
    {
    }

    public static void c(nav.PlayerSession navController, X.StateSlot modifier, X.StateRef contentAlignment,
            String startDestination, Object enter, Object exit, Object popEnter, Object popExit, Object sizeTransform,
            Object builder, L.Composer composer, int changed, int changed1)
    {
        v2.PlayerConfig graph = (v2.PlayerConfig) navController.getGraph();
        if (graph == null || !graph.startDestination.equals(startDestination))
        {
            graph = new v2.PlayerConfig(startDestination);
            runtime.Composer.invoke(builder, graph);
        }
        d(navController, graph, modifier, contentAlignment, enter, exit, popEnter, popExit, sizeTransform, composer, changed);
    }

    public static void d(nav.PlayerSession navController, nav.RouteGraph graph, X.StateSlot modifier,
            X.StateRef contentAlignment, Object enter, Object exit, Object popEnter, Object popExit, Object sizeTransform,
            L.Composer handle, int changed)
    {
        runtime.Composer composer = (runtime.Composer) handle;
        if (navController.getGraph() != graph)
        {
            navController.setGraph(graph);
        }
        nav.BackStackEntry entry = navController.getCurrentEntry();
        material.MaterialComponents.box(modifier instanceof ui.Modifier ? (ui.Modifier) modifier : ui.BaseModifier.INSTANCE,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                    composer.startMovableGroup(entry == null ? 0 : entry.id.hashCode());
                    if (entry != null)
                    {
                        runtime.Composer.invoke(entry.destination.content, o.g_2.INSTANCE, entry, composer, Integer.valueOf(0));
                    }
                    composer.end(false);
                    return null;
                }, composer);
    }
}
