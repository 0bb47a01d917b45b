/*
 * A one-argument navigation callback on a PlayerSession. Variant 0 fills in RouteOptions for tab
 * switching; any other variant takes a Long playlist id and navigates to "playlist/" plus that id,
 * e.g. 7 gives "playlist/7".
 */
package app.library.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import nav.PlayerSession;
import nav.RouteGraph;
import nav.RouteGraphs;
import nav.RouteOptions;
import screens.NavOptionsAction;

public final class NavigateToPlaylistAction implements Function1 {
    public final int variant;
    public final PlayerSession $navController;

    public NavigateToPlaylistAction(PlayerSession navController, int variant) {
        this.variant = variant;
        this.$navController = navController;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        PlayerSession navController = this.$navController;
        switch (this.variant) {
            case 0: {
                // Tab navigation: pop up to the start destination and keep a single top entry
                RouteOptions options = (RouteOptions) p1;
                Intrinsics.checkNotNullParameter(options, "$this$navigate");
                int defaultId = RouteGraph.defaultId;
                // popUpToId becomes the id of the start destination found in the current graph, so
                // navigation pops back to it; saveState and restoreState are both set so state
                // saved on pop can be brought back, and launchSingleTop is set as well.
                options.popUpToId = RouteGraphs.findStartDestination(navController.getGraph()).id;
                options.saveState = true;
                options.launchSingleTop = true;
                options.restoreState = true;
                return unit;
            }
            default: {
                // A null Long would still build a route, "playlist/null", through string
                // concatenation.
                Long l = (Long) p1;
                NavOptionsAction NavOptionsBuilder = new NavOptionsAction(10);
                navController.navigate("playlist/" + l, NavOptionsBuilder);
                return unit;
            }
        }
    }
}
