/*
 * A no-argument action over three untyped slots whose meaning depends on variant. Variant 0
 * handles a tab press: for the library tab while the last route is a playlist, it pops the
 * PlayerSession back stack to the nearest library entry; otherwise it navigates to the tab's
 * route. Variant 1 sets a state flag to false and seeks the view model to the animated position.
 * Any other variant launches a data-clearing coroutine, sets a state flag to false and shows a
 * toast.
 */
package app.library.actions;

import androidx.lifecycle.ViewModelKt;
import components.ComposableFunctions;
import coroutines.Launcher;
import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import nav.ArgumentType;
import nav.BackStackEntry;
import nav.DeepLinkMatch;
import nav.Destination;
import nav.PlayerSession;
import nav.RouteArgument;
import runtime.AnimatedFloat;
import runtime.MutableValueState;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.ListIterator;

public final class NavigateOrEraseAction implements Function0 {
    public final int variant;
    /**
     * Slot types per variant: 0 uses TabItem, last route String and PlayerSession; 1 uses
     * MusicViewModel, MutableValueState and AnimatedFloat; others use MusicViewModel, Context and
     * MutableValueState.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public NavigateOrEraseAction(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                String route = ((TabItem) this.first).route;
                boolean isLibrary = route.equals("library");
                PlayerSession navController = (PlayerSession) this.third;
                String lastRoute;
                // Only the library tab combined with a last route starting with "playlist/"
                // (case-sensitive) takes the pop path; e.g. "playlist/42" pops, while "search" or
                // a null route navigates instead.
                if (isLibrary && (lastRoute = (String) this.second) != null && StringsKt.startsWith(lastRoute, "playlist/", false)) {
                    // Go back to the existing library entry instead of navigating to it again
                    ArrayDeque backQueue = navController.backQueue;
                    boolean popped;
                    // An empty back queue gives popped = false without logging anything.
                    if (!backQueue.isEmpty()) {
                        ArrayList popOperations = new ArrayList();
                        // Walks from the newest entry toward the oldest so the nearest library
                        // entry wins; the navigator of each entry passed over is collected into
                        // popOperations for popBackStackInternal.
                        ListIterator iterator = backQueue.listIterator(backQueue.getSize());
                        BackStackEntry found = null;
                        while (iterator.hasPrevious()) {
                            BackStackEntry entry = (BackStackEntry) iterator.previous();
                            Destination destination = entry.destination;
                            Bundle arguments = entry.getArguments();
                            boolean matches;
                            // A route equal to "library" matches outright; otherwise the deep-link
                            // match for "library" must point at this same destination and the
                            // entry must carry arguments.
                            if (Intrinsics.areEqual(destination.route, "library")) {
                                matches = true;
                            } else {
                                DeepLinkMatch match = destination.matchDeepLink("library");
                                matches = false;
                                if (destination.equals(match != null ? match.destination : null) && arguments != null) {
                                    Bundle matchingArgs = match.matchingArgs;
                                    if (matchingArgs != null) {
                                        // The entry matches only if every argument of the route matches
                                        matches = true;
                                        for (String key : matchingArgs.keySet()) {
                                            if (!arguments.containsKey(key)) {
                                                matches = false;
                                                break;
                                            }
                                            RouteArgument argument = (RouteArgument) match.destination.arguments.get(key);
                                            ArgumentType type = argument != null ? argument.type : null;
                                            // An argument with no declared type is not compared,
                                            // so only typed arguments can break the match.
                                            if (type != null && !type.valueEquals(type.get(key, matchingArgs), type.get(key, arguments))) {
                                                matches = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            if (matches) {
                                found = entry;
                                break;
                            }
                            popOperations.add(navController.navigatorProvider.getNavigator(entry.destination.navigatorName));
                        }
                        Destination foundDestination = found != null ? found.destination : null;
                        if (foundDestination != null) {
                            // The boolean result decides below whether destination-changed
                            // listeners are dispatched.
                            popped = navController.popBackStackInternal(popOperations, foundDestination, false, false);
                        } else {
                            Log.i("NavController", "Ignoring popBackStack to route library as it was not found on the current back stack");
                            popped = false;
                        }
                    } else {
                        popped = false;
                    }
                    if (popped) {
                        navController.dispatchOnDestinationChanged();
                    }
                } else {
                    // Other tabs, or library when no playlist was last shown, navigate by route
                    // with NavigateToPlaylistAction variant 0 supplying the options.
                    navController.navigate(route, new NavigateToPlaylistAction(navController, 0));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ((MutableValueState) this.second).setValue(Boolean.FALSE);
                // The float is truncated to a long, e.g. 12.9f becomes 12, and passed with 0 to
                // ComposableFunctions.toPosition to form the seek target.
                long position = (long) ((AnimatedFloat) this.third).getFloatValue();
                ((MusicViewModel) this.first).seekTo(ComposableFunctions.toPosition(position, 0L));
                return Unit.INSTANCE;
            }
            default: {
                MusicViewModel viewModel = (MusicViewModel) this.first;
                // Clearing runs in the view model scope; the flag reset and toast follow the
                // launch call without waiting on any result.
                Launcher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ClearAppData(viewModel, null), 3);
                ((MutableValueState) this.third).setValue(Boolean.FALSE);
                Toast.makeText((Context) this.second, "All data erased", Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            }
        }
    }
}
