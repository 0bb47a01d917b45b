package screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nav.RouteOptions;

/**
 * The options of the plain navigations: 8 opens "player", 9 "search" and 10 a playlist page. Each
 * keeps a single entry on top, so a second tap does not stack the same screen again.
 */
public final class NavOptionsAction implements Function1 {
    public final int variant;

    public NavOptionsAction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1) {
        ((RouteOptions) p1).launchSingleTop = true;
        return Unit.INSTANCE;
    }
}
