package app.screen;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.download.ActionRunner;
import app.download.GroupSingletons;
import app.download.MixLazyRowContent;
import app.download.OverlayPermissionObserver;
import app.download.PlayerSingletons;
import app.download.PlaylistListContent;
import app.download.SettingsAction;
import app.download.VolumeSyncEffect;
import app.library.actions.ListContent;
import app.library.actions.MusicViewModel;
import app.library.actions.NavSetupAction;
import app.library.actions.NavigateOrEraseAction;
import app.library.actions.PlayerBarContent;
import app.library.actions.SearchUiState;
import app.library.actions.TabItem;
import app.lyrics.LyricsScreen;
import app.player.ui.PlayerControlsContent;
import app.playback.PlayerUiState;
import app.screens.DrawerScreen;

import com.welmevel.app.MainActivity;

import common.CommonUi;

import graphics.VectorIcon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import lists.LazyLists;

import material.HostState;
import material.MaterialComponents;
import material.Texts;

import model.Playlist;
import model.Track;

import nav.BackStackEntry;
import nav.PlayerSession;

import runtime.AnimatedFloat;
import runtime.Composer;
import runtime.Effects;
import runtime.MutableState;

import screens.PlayerScreens;

import ui.BaseModifier;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The root screen: a scaffold with the mini player and the navigation bar at the bottom, the
 * snackbar host, and the navigation host over the tab routes, "search", "player" and
 * "playlist/{id}". Home is the start destination.
 */
public final class ScreenKt {
    /** The bottom tabs, in the order the bar shows them. */
    public static final List<TabItem> tabs = Arrays.asList(
            new TabItem("home", "Home", VectorIcon.named("Rounded.Home")),
            new TabItem("library", "Library", VectorIcon.named("Rounded.LibraryMusic")),
            new TabItem("downloads", "Downloads", VectorIcon.named("Rounded.Download")),
            new TabItem("settings", "Settings", VectorIcon.named("Rounded.Settings")));

    private ScreenKt() {
    }

    public static void Screen(MusicViewModel viewModel, Composer composer, int changed) {
        Context context = Effects.localContext(composer);
        PlayerSession navController = PlayerSession.rememberNavController(composer);
        if (context instanceof MainActivity) {
            // Back presses go up the navigation stack first.
            ((MainActivity) context).navController = navController;
        }
        MutableState playerState = Effects.collectAsState(composer, viewModel.getQueueFlow(), null);
        HostState snackbarHost = (HostState) composer.remember(HostState::new);
        // Set by the settings screen when it sends the user to grant the overlay permission; the
        // observer finishes the switch once the user comes back with it granted.
        MutableState overlayPermissionRequested = Effects.rememberState(composer, Boolean.FALSE);
        Effects.disposableEffect(composer, context, () -> {
            OverlayPermissionObserver observer = new OverlayPermissionObserver(context, viewModel, overlayPermissionRequested);
            Lifecycle lifecycle = ((LifecycleOwner) context).getLifecycle();
            lifecycle.addObserver(observer);
            return (Function0) () -> {
                lifecycle.removeObserver(observer);
                return Unit.INSTANCE;
            };
        });
        String currentRoute = navController.getCurrentRoute();
        // The bottom area is left out on the player screen, which has its own controls.
        PlayerBarContent bottomBar = new PlayerBarContent(!"player".equals(currentRoute), navController, viewModel, playerState, tabs, currentRoute);
        MaterialComponents.scaffold(BaseModifier.INSTANCE, null, bottomBar, new ListContent(0, snackbarHost),
                (Function3) (padding, c, ch) -> {
                    navHost(viewModel, navController, playerState, overlayPermissionRequested, composer);
                    return Unit.INSTANCE;
                }, composer);
    }

    private static void navHost(MusicViewModel viewModel, PlayerSession navController, MutableState playerState,
            MutableState overlayPermissionRequested, Composer composer) {
        Function1 builder = graphObject -> {
            nav.RouteGraph graph = (nav.RouteGraph) graphObject;
            graph.composable("home", (Function4) (scope, entry, c, ch) -> {
                X3.a_2 openSearch = () -> new NavSetupAction(navController, 1).invoke();
                DrawerScreen.show(viewModel, openSearch, (Composer) c, 0);
                return Unit.INSTANCE;
            });
            graph.composable("search", (Function4) (scope, entry, c, ch) -> {
                searchScreen(viewModel, navController, (Composer) c);
                return Unit.INSTANCE;
            });
            graph.composable("player", (Function4) (scope, entry, c, ch) -> {
                playerScreen(viewModel, navController, playerState, (Composer) c);
                return Unit.INSTANCE;
            });
            graph.composable("library", (Function4) (scope, entry, c, ch) -> Unit.INSTANCE);
            graph.composable("playlist/{id}", (Function4) (scope, entry, c, ch) -> {
                long id = ((BackStackEntry) entry).getArguments().getLong("id");
                playlistPage(viewModel, id, (Composer) c);
                return Unit.INSTANCE;
            });
            graph.composable("downloads", (Function4) (scope, entry, c, ch) -> Unit.INSTANCE);
            graph.composable("settings", (Function4) (scope, entry, c, ch) -> {
                settingsScreen(viewModel, overlayPermissionRequested, (Composer) c);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };
        L3.ScreenActions.c(navController, null, null, "home", null, null, null, null, null, builder, composer, 0, 0);
    }

    /**
     * The settings route: the first commit's settings cards (audio quality, autoplay and floating
     * controls, Wi-Fi only, private listening with clear history and erase, about), then the erase
     * confirmation while it is asked for.
     */
    private static void settingsScreen(MusicViewModel viewModel, MutableState overlayPermissionRequested, Composer composer) {
        Context context = Effects.localContext(composer);
        MutableState quality = Effects.collectAsState(composer, viewModel.getAudioQualityState(), null);
        MutableState autoplay = Effects.collectAsState(composer, viewModel.getRecentHistory(), null);
        MutableState floatingControls = Effects.collectAsState(composer, viewModel.getHapticEnabled(), null);
        MutableState wifiOnly = Effects.collectAsState(composer, viewModel.getCacheEnabled(), null);
        MutableState incognito = Effects.collectAsState(composer, viewModel.container.settings.incognito, null);
        MutableState eraseAsked = Effects.rememberState(composer, Boolean.FALSE);
        Object[] cards = {
                new app.download.MixPageContent(quality, viewModel, 4),
                new app.download.PlaybackSettingsCard(viewModel, autoplay, context, overlayPermissionRequested, floatingControls),
                new app.library.actions.SettingsContent(context, viewModel, wifiOnly, 3),
                new app.library.actions.SettingsContent(viewModel, eraseAsked, incognito, 4),
                app.download.HeaderSingletons.settingsCardItem};
        Function1 content = scopeObject -> {
            for (Object card : cards) {
                lazy.ListScope.item((lazy.ListScope) scopeObject, (Function3) (itemScope, c, ch) -> {
                    MaterialComponents.card(BaseModifier.INSTANCE, null, card, composer);
                    return Unit.INSTANCE;
                });
            }
            return Unit.INSTANCE;
        };
        LazyLists.lazyColumn(BaseModifier.INSTANCE, new layout.PaddingValues(16, 8, 16, 8), new layout.ItemSpacing(12), content, composer);
        boolean asked = (Boolean) eraseAsked.getValue();
        composer.startReplaceableGroup(asked ? 1 : 0);
        if (asked) {
            MaterialComponents.alertDialog(closeAction(eraseAsked),
                    (Function2) (c, ch) -> {
                        MaterialComponents.button(new NavigateOrEraseAction(viewModel, context, eraseAsked, 2), null, true,
                                app.download.HeaderSingletons.eraseButton, composer);
                        return Unit.INSTANCE;
                    },
                    (Function2) (c, ch) -> {
                        MaterialComponents.button(closeAction(eraseAsked), null, true, app.download.HeaderSingletons.cancelTextButton, composer);
                        return Unit.INSTANCE;
                    },
                    app.download.HeaderSingletons.eraseEverythingTitle, app.download.HeaderSingletons.eraseWarningText, composer);
        }
        composer.end(false);
    }

    /** The playlist page's title: the playlist looked up by its id among the library's playlists. */
    private static void playlistPage(MusicViewModel viewModel, long id, Composer composer) {
        List<Playlist> playlists = (List<Playlist>) Effects.collectAsState(composer, viewModel.container.library.getPlaylists(), Collections.emptyList()).getValue();
        for (Playlist playlist : playlists) {
            if (playlist.id == id) {
                text(playlist.name, composer);
            }
        }
    }

    /**
     * The search route: a bar with the back icon, the query field, the clear and search actions,
     * then the matching tracks as rows.
     */
    private static void searchScreen(MusicViewModel viewModel, PlayerSession navController, Composer composer) {
        Context context = Effects.localContext(composer);
        SearchUiState search = (SearchUiState) Effects.collectAsState(composer, viewModel.getSearchFlow(), null).getValue();
        MutableState downloaded = Effects.collectAsState(composer, viewModel.getSuggestedFeed(), Collections.emptySet());
        // The rows play within the shown results, so the results are kept in a state of their own.
        MutableState results = Effects.rememberState(composer, search.results);
        results.setValue(search.results);
        MaterialComponents.column(BaseModifier.INSTANCE, (Function3) (scope, c, ch) -> {
            MaterialComponents.row(BaseModifier.INSTANCE, (Function3) (rowScope, c2, ch2) -> {
                MaterialComponents.button(new NavSetupAction(navController, 2), null, false, GroupSingletons.searchNavIcon, composer);
                Function1 onQueryChange = value -> {
                    viewModel.onSearchQueryChanged((String) value);
                    return Unit.INSTANCE;
                };
                MaterialComponents.textField(search.query, onQueryChange, layout.RowScope.weight(layout.RowScope.INSTANCE, BaseModifier.INSTANCE),
                        GroupSingletons.searchPlaceholder, composer);
                MaterialComponents.button(new ActionRunner(viewModel, 3), null, false, GroupSingletons.clearSearchAction, composer);
                MaterialComponents.button(new ActionRunner(viewModel, 2), null, false, GroupSingletons.searchAction, composer);
                return Unit.INSTANCE;
            }, composer);
            composer.startReplaceableGroup(search.loading ? 1 : search.error != null ? 2 : 3);
            if (search.loading) {
                material.ProgressIndicators.circular(null, composer);
            } else if (search.error != null) {
                text(search.error, composer);
            } else if (search.hasSearched && search.results.isEmpty()) {
                text("No results", composer);
            }
            composer.end(false);
            List<Track> tracks = search.results;
            Function1 content = scopeObject -> {
                ((lazy.ListScope) scopeObject).items(tracks.size(), new app.keys.IndexedKey(new app.lists.ListKeys(14), 24, tracks),
                        null, new PlaylistListContent(tracks, viewModel, results, context, downloaded));
                return Unit.INSTANCE;
            };
            LazyLists.lazyColumn(BaseModifier.INSTANCE, null, null, content, composer);
            return Unit.INSTANCE;
        }, composer);
    }

    /**
     * The player route: the back action, the artwork, title and artist, the seek slider with the
     * times, the transport buttons, the queue, add-to-playlist and sleep-timer entries, the sleep
     * time left, and the lyrics of the playing track. The queue and the sleep timer open as sheets.
     */
    private static void playerScreen(MusicViewModel viewModel, PlayerSession navController, MutableState playerState, Composer composer) {
        PlayerUiState state = (PlayerUiState) playerState.getValue();
        MutableState seeking = Effects.rememberState(composer, Boolean.FALSE);
        AnimatedFloat progress = (AnimatedFloat) composer.remember(() -> Effects.mutableFloatStateOf(0f));
        MutableState queueOpen = Effects.rememberState(composer, Boolean.FALSE);
        MutableState sleepOpen = Effects.rememberState(composer, Boolean.FALSE);
        // The slider follows the position while the user is not dragging it.
        Effects.launchedEffect(composer, Long.valueOf(state.positionMs), new VolumeSyncEffect(seeking, playerState, progress, null));
        MutableState lyrics = Effects.collectAsState(composer, viewModel.getLyricsFlow(), null);
        Track track = state.current;
        MaterialComponents.column(BaseModifier.INSTANCE, (Function3) (scope, c, ch) -> {
            MaterialComponents.button(new NavSetupAction(navController, 2), null, false, PlayerSingletons.backAction, composer);
            composer.startReplaceableGroup(track != null ? 1 : 0);
            if (track != null) {
                CommonUi.albumArt(track.thumbnailUrl, null, 12f, composer, 0, 0);
                text(track.title, composer);
                text(track.artist, composer);
            } else {
                text("Nothing playing", composer);
            }
            composer.end(false);
            composer.startReplaceableGroup(state.error != null ? 1 : 0);
            if (state.error != null) {
                text(state.error, composer);
            }
            composer.end(false);
            Function1 onSeek = value -> {
                seeking.setValue(Boolean.TRUE);
                progress.setFloatValue((Float) value);
                return Unit.INSTANCE;
            };
            MaterialComponents.slider(progress.getFloatValue(), onSeek, new NavigateOrEraseAction(viewModel, seeking, progress, 1), 0f,
                    Math.max(state.durationMs, 1L), BaseModifier.INSTANCE, composer);
            text(CommonUi.formatDuration(state.positionMs) + " / " + CommonUi.formatDuration(state.durationMs), composer);
            MaterialComponents.row(BaseModifier.INSTANCE, (Function3) (rowScope, c2, ch2) -> {
                MaterialComponents.button((Function0) () -> {
                    viewModel.container.player.previous();
                    return Unit.INSTANCE;
                }, null, false, PlayerSingletons.previousIcon, composer);
                MaterialComponents.button((Function0) () -> {
                    viewModel.togglePlayPause();
                    return Unit.INSTANCE;
                }, null, false, new PlayerControlsContent(state, 0), composer);
                MaterialComponents.button((Function0) () -> {
                    viewModel.next();
                    return Unit.INSTANCE;
                }, null, false, PlayerSingletons.nextAction, composer);
                return Unit.INSTANCE;
            }, composer);
            MaterialComponents.row(BaseModifier.INSTANCE, (Function3) (rowScope, c2, ch2) -> {
                MaterialComponents.button((Function0) () -> {
                    if (track != null) {
                        viewModel.selectTrack(track);
                    }
                    return Unit.INSTANCE;
                }, null, false, PlayerSingletons.addToPlaylistIcon, composer);
                MaterialComponents.button(openAction(queueOpen), null, true, PlayerSingletons.queueButton, composer);
                MaterialComponents.button(openAction(sleepOpen), null, false, (Function2) (c3, ch3) -> {
                    text("Sleep timer", composer);
                    return Unit.INSTANCE;
                }, composer);
                return Unit.INSTANCE;
            }, composer);
            composer.startReplaceableGroup(state.sleepRemainingMs > 0 ? 1 : state.sleepAtEnd ? 2 : 0);
            if (state.sleepRemainingMs > 0) {
                text("Sleep timer: " + CommonUi.formatDuration(state.sleepRemainingMs) + " left", composer);
            } else if (state.sleepAtEnd) {
                text("Stopping after this song", composer);
            }
            composer.end(false);
            X3.a_2 retry = () -> {
                viewModel.loadLyrics(track);
                return Unit.INSTANCE;
            };
            LyricsScreen.lyricsPanel((data.LyricsData) lyrics.getValue(), retry, null, (L.p_2) composer, 0);
            return Unit.INSTANCE;
        }, composer);
        boolean showQueue = (Boolean) queueOpen.getValue();
        composer.startReplaceableGroup(showQueue ? 1 : 0);
        if (showQueue) {
            X3.c_2 onSelect = index -> {
                List<Track> queue = state.queue;
                viewModel.playWithQueue(queue.get((Integer) index), queue);
                return Unit.INSTANCE;
            };
            PlayerScreens.queueSheet(state, closeAction(queueOpen), onSelect, (L.p_2) composer, 0);
        }
        composer.end(false);
        boolean showSleep = (Boolean) sleepOpen.getValue();
        composer.startReplaceableGroup(showSleep ? 1 : 0);
        if (showSleep) {
            PlayerScreens.playerPanel(true, state.sleepRemainingMs > 0 || state.sleepAtEnd, closeAction(sleepOpen),
                    new MixLazyRowContent(viewModel, sleepOpen, 3), new SettingsAction(viewModel, sleepOpen, 2),
                    new SettingsAction(viewModel, sleepOpen, 3), (L.p_2) composer, 0);
        }
        composer.end(false);
    }

    private static Function0 openAction(MutableState flag) {
        return () -> {
            flag.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        };
    }

    private static X3.a_2 closeAction(MutableState flag) {
        return () -> {
            flag.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
    }

    private static void text(String value, Composer composer) {
        Texts.text(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 0, 0, null, null, composer, 0, 0, 0);
    }
}
