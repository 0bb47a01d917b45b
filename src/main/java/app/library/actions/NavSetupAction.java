/*
 * A no-argument action bound to a PlayerSession that performs one navigation chosen by variant: 0
 * opens the "player" route, 1 opens "search", and any other value goes up one level. Each navigate
 * call gets a fresh NavOptionsAction built with its own integer code, 8 or 9.
 */
package app.library.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import nav.PlayerSession;
import screens.NavOptionsAction;

public final class NavSetupAction implements Function0 {
    public final int variant;
    public final PlayerSession $navController;

    public NavSetupAction(PlayerSession navController, int variant) {
        this.variant = variant;
        this.$navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                NavOptionsAction NavOptionsBuilder = new NavOptionsAction(8);
                this.$navController.navigate("player", NavOptionsBuilder);
                return Unit.INSTANCE;
            }
            case 1: {
                NavOptionsAction NavOptionsBuilder = new NavOptionsAction(9);
                this.$navController.navigate("search", NavOptionsBuilder);
                return Unit.INSTANCE;
            }
            // Variant 2 and every higher value share the same navigateUp behavior.
            case 2:
                this.$navController.navigateUp();
                return Unit.INSTANCE;
            default:
                this.$navController.navigateUp();
                return Unit.INSTANCE;
        }
    }
}
