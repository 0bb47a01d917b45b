/*
 * Builds the whole app shell and most routes' screens on one Compose-style composer. Screen
 * collects the shared player state, hands the nav controller to MainActivity and registers the
 * overlay-permission observer. It then lays out the scaffold with navHost inside it. navHost maps
 * each route to a private screen method, or to DrawerScreen or DrawerPage. State flows in from
 * view-model flows via collectAsState. Dialogs and sheets are switched on by remembered flags or
 * by the view model's selected track and pending download request. The small openAction, closeFlag
 * and closeAction helpers write those flags. The add-to-playlist sheet and the playlist download
 * dialog are composed on every pass after the scaffold, so any route can bring them up.
 */
package app.screen;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.download.DownloadComparator;
import app.download.LazyListBuilder;
import app.download.ListSingletons;
import app.download.PlaylistItemsContent;
import app.download.QueueLazyContent;
import app.download.QueueSingletons;
import app.download.RemoveConfirmDialog;
import app.download.RemoveDownloadAction;
import app.download.SelectionSyncAction;
import app.download.MixLazyRowContent;
import app.download.OverlayPermissionObserver;
import app.download.PlayerSingletons;
import app.download.SettingsAction;
import app.download.VolumeSyncEffect;
import app.drag.PlaylistDownloadFunction;
import app.library.actions.AddLyricsToAllSongs;
import app.library.actions.DownloadRequests;
import app.library.actions.ListContent;
import app.library.actions.MusicViewModel;
import app.library.actions.NavSetupAction;
import app.library.actions.NavigateOrEraseAction;
import app.library.actions.NavigateToPlaylistAction;
import app.library.actions.SettingsContent;
import app.library.actions.PlayerBarContent;
import app.library.actions.PlaylistDownloadRequest;
import app.library.actions.PlaylistSelectAction;
import app.library.actions.TabItem;
import app.localmusic.LocalFolder;
import app.localmusic.LocalSongsState;
import app.lyrics.LyricsScreen;
import app.player.ui.PlayerControlsContent;
import app.player.ui.UiCallbacks;
import app.playback.PlayerUiState;
import app.pages.DrawerPage;
import app.screens.DrawerScreen;

import com.welmevel.app.MainActivity;
import com.welmevel.app.data.download.DownloadEntry;
import com.welmevel.app.data.download.DownloadStatus;
import com.welmevel.app.data.download.DownloadTracker;

import common.CommonUi;

import graphics.VectorIcon;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import lists.LazyLists;

import material.HostState;
import material.MaterialComponents;
import material.Texts;

import model.AudioQuality;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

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

    /**
     * changed is never read. Everything below runs on each recomposition; remember and
     * rememberState make sure the host state and the permission flag survive those passes.
     */
    public static void Screen(MusicViewModel viewModel, Composer composer, int changed) {
        Context context = Effects.localContext(composer);
        PlayerSession navController = PlayerSession.rememberNavController(composer);
        if (context instanceof MainActivity) {
            // Back presses go up the navigation stack first.
            ((MainActivity) context).navController = navController;
        }
        // This one state is shared by the bottom bar and the player route; playerScreen reads its
        // value straight away, so the queue flow must have emitted before that route shows.
        MutableState playerState = Effects.collectAsState(composer, viewModel.getQueueFlow(), null);
        // A single remembered HostState lives as long as the screen; it goes to ListContent kind 0
        // in the scaffold's snackbar slot.
        HostState snackbarHost = (HostState) composer.remember(HostState::new);
        // Set by the settings screen when it sends the user to grant the overlay permission; the
        // observer finishes the switch once the user comes back with it granted.
        MutableState overlayPermissionRequested = Effects.rememberState(composer, Boolean.FALSE);
        // Keyed on context, so a new context removes the old observer and registers a fresh one;
        // the returned lambda removes it when the effect leaves. The context must be a
        // LifecycleOwner or the cast throws.
        Effects.disposableEffect(composer, context, () -> {
            OverlayPermissionObserver observer = new OverlayPermissionObserver(context, viewModel, overlayPermissionRequested);
            Lifecycle lifecycle = ((LifecycleOwner) context).getLifecycle();
            lifecycle.addObserver(observer);
            return (Function0) () -> {
                lifecycle.removeObserver(observer);
                return Unit.INSTANCE;
            };
        });
        // The route is read on each pass, so moving to "player" recomposes the bar with visibility
        // false.
        String currentRoute = navController.getCurrentRoute();
        // The bottom area is left out on the player screen, which has its own controls.
        PlayerBarContent bottomBar = new PlayerBarContent(!"player".equals(currentRoute), navController, viewModel, playerState, tabs, currentRoute);
        // PlayerBarContent fills the bottom slot and ListContent kind 0 the snackbar slot; the
        // content lambda ignores the padding it gets.
        MaterialComponents.scaffold(BaseModifier.INSTANCE, null, bottomBar, new ListContent(0, snackbarHost),
                (Function3) (padding, c, ch) -> {
                    navHost(viewModel, navController, playerState, overlayPermissionRequested, composer);
                    return Unit.INSTANCE;
                }, composer);
        // Both run outside the scaffold on every pass and show only when their view-model state is
        // set, so any route can open them.
        addToPlaylistSheet(viewModel, composer);
        playlistDownloadDialog(viewModel, composer);
    }

    /**
     * The builder only describes the graph. It runs when the graph is built and registers seven
     * routes, each lambda composing its screen with the composer that route is given.
     */
    private static void navHost(MusicViewModel viewModel, PlayerSession navController, MutableState playerState,
            MutableState overlayPermissionRequested, Composer composer) {
        Function1 builder = graphObject -> {
            nav.RouteGraph graph = (nav.RouteGraph) graphObject;
            graph.composable("home", (Function4) (scope, entry, c, ch) -> {
                // NavSetupAction mode 1 is the home screen's search action; mode 2 is the back
                // action used by the search, playlist and player pages.
                Function0 openSearch = () -> new NavSetupAction(navController, 1).invoke();
                DrawerScreen.show(viewModel, openSearch, (Composer) c, 0);
                return Unit.INSTANCE;
            });
            graph.composable("search", (Function4) (scope, entry, c, ch) -> {
                Function0 back = () -> new NavSetupAction(navController, 2).invoke();
                DrawerPage.show(viewModel, back, (Composer) c, 0);
                return Unit.INSTANCE;
            });
            graph.composable("player", (Function4) (scope, entry, c, ch) -> {
                playerScreen(viewModel, navController, playerState, (Composer) c);
                return Unit.INSTANCE;
            });
            graph.composable("library", (Function4) (scope, entry, c, ch) -> {
                libraryScreen(viewModel, navController, (Composer) c);
                return Unit.INSTANCE;
            });
            graph.composable("playlist/{id}", (Function4) (scope, entry, c, ch) -> {
                // The {id} part of the route arrives as a long argument on the back-stack entry
                // and selects the playlist to show.
                long id = ((BackStackEntry) entry).getArguments().getLong("id");
                playlistPage(viewModel, navController, id, (Composer) c);
                return Unit.INSTANCE;
            });
            graph.composable("downloads", (Function4) (scope, entry, c, ch) -> {
                downloadsScreen(viewModel, (Composer) c);
                return Unit.INSTANCE;
            });
            graph.composable("settings", (Function4) (scope, entry, c, ch) -> {
                settingsScreen(viewModel, overlayPermissionRequested, (Composer) c);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };
        L3.ScreenActions.c(navController, null, null, "home", null, null, null, null, null, builder, composer, 0, 0);
    }

    /**
     * The settings route: the settings cards (audio quality, autoplay and floating
     * controls, Wi-Fi only, private listening with clear history and erase, about), then the erase
     * confirmation while it is asked for.
     */
    private static void settingsScreen(MusicViewModel viewModel, MutableState overlayPermissionRequested, Composer composer) {
        // Each setting is collected as a state with a null start, and that state object is passed
        // to its card rather than read here.
        Context context = Effects.localContext(composer);
        MutableState quality = Effects.collectAsState(composer, viewModel.getAudioQualityState(), null);
        MutableState autoplay = Effects.collectAsState(composer, viewModel.getAutoplayEnabled(), null);
        MutableState floatingControls = Effects.collectAsState(composer, viewModel.getFloatingControlsEnabled(), null);
        MutableState wifiOnly = Effects.collectAsState(composer, viewModel.getWifiOnly(), null);
        MutableState incognito = Effects.collectAsState(composer, viewModel.container.settings.incognito, null);
        // The erase flag starts false on every visit to this route. The private-listening card
        // (SettingsContent kind 4) and the dialog's erase button both get the flag itself.
        MutableState eraseAsked = Effects.rememberState(composer, Boolean.FALSE);
        // Five card contents in display order; the last is a shared singleton rather than one
        // built per pass.
        Object[] cards = {
                new app.download.MixPageContent(quality, viewModel, 4),
                new app.download.PlaybackSettingsCard(viewModel, autoplay, context, overlayPermissionRequested, floatingControls),
                new app.library.actions.SettingsContent(context, viewModel, wifiOnly, 3),
                new app.library.actions.SettingsContent(viewModel, eraseAsked, incognito, 4),
                app.download.HeaderSingletons.settingsCardItem};
        Function1 content = scopeObject -> {
            // Each content gets its own lazy item wrapped in a card, so adding an entry to cards
            // adds one card in that position.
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
        // The group key follows the flag, so the dialog's slots come and go with it.
        composer.startReplaceableGroup(asked ? 1 : 0);
        if (asked) {
            // Dismissing the dialog and pressing cancel both only clear the flag. Only
            // NavigateOrEraseAction kind 2 acts on the view model.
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

    /**
     * The library route: the "New" button and its name dialog, then a card per playlist; a card
     * opens its page, plays or shuffles it, and asks before deleting it.
     */
    private static void libraryScreen(MusicViewModel viewModel, PlayerSession navController, Composer composer) {
        // Until the library flow emits, the list is empty and the column shows only the header
        // row.
        List<Playlist> playlists = (List<Playlist>) Effects.collectAsState(composer, viewModel.container.library.getPlaylists(), Collections.emptyList()).getValue();
        MutableState createOpen = Effects.rememberState(composer, Boolean.FALSE);
        // Holds the playlist waiting for delete confirmation; null means no dialog.
        MutableState deleteTarget = Effects.rememberState(composer, null);
        // Coroutines started by play, shuffle and download run in this scope, which belongs to the
        // route's composition.
        CoroutineScope scope = Effects.rememberCoroutineScope(composer);
        Function1 navigate = new NavigateToPlaylistAction(navController, 1);
        // Cards open a playlist by its id, which NavigateToPlaylistAction turns into navigation.
        Function1 open = playlist -> navigate.invoke(((Playlist) playlist).id);
        // The same helper serves play (0), shuffle (1) and download (2); each fetches the
        // playlist's tracks before acting.
        Function1 play = withTracks(viewModel, scope, 0);
        Function1 shuffle = withTracks(viewModel, scope, 1);
        Function1 download = withTracks(viewModel, scope, 2);
        // Delete only marks the target; nothing is removed until the dialog is confirmed.
        Function1 delete = playlist -> {
            deleteTarget.setValue(playlist);
            return Unit.INSTANCE;
        };
        MaterialComponents.column(BaseModifier.INSTANCE, (Function3) (scopeObject, c, ch) -> {
            MaterialComponents.row(BaseModifier.INSTANCE, (Function3) (rowScope, c2, ch2) -> {
                text("Library", composer);
                MaterialComponents.button(openAction(createOpen), null, true, ListSingletons.newButton, composer);
                return Unit.INSTANCE;
            }, composer);
            Function1 content = listScope -> {
                ((lazy.ListScope) listScope).items(playlists.size(), null, null,
                        new PlaylistItemsContent(playlists, open, play, shuffle, download, delete));
                return Unit.INSTANCE;
            };
            LazyLists.lazyColumn(BaseModifier.INSTANCE, null, null, content, composer);
            return Unit.INSTANCE;
        }, composer);
        // Called on every pass; createDialog checks createOpen itself.
        createDialog(viewModel, createOpen, composer);
        Playlist target = (Playlist) deleteTarget.getValue();
        // The group key follows whether a target exists, so the dialog's slots leave when it is
        // cleared.
        composer.startReplaceableGroup(target != null ? 1 : 0);
        if (target != null) {
            Function0 cancel = () -> {
                deleteTarget.setValue(null);
                return Unit.INSTANCE;
            };
            // Confirming goes through RemoveDownloadAction with the target and the deleteTarget
            // state; cancelling just clears the target.
            deleteDialog(new RemoveDownloadAction(viewModel, target, deleteTarget), cancel, new RemoveConfirmDialog(target, 0), composer);
        }
        composer.end(false);
    }

    /**
     * The add-to-playlist sheet of the selected track: a button per playlist, or a new name;
     * either adds the song (PlaylistSelectAction) and closes the sheet.
     */
    private static void addToPlaylistSheet(MusicViewModel viewModel, Composer composer) {
        // The sheet is driven purely by the selected track: null hides it, any track shows it for
        // that track.
        Track track = (Track) Effects.collectAsState(composer, viewModel.getSelectedTrackFlow(), null).getValue();
        List<Playlist> playlists = (List<Playlist>) Effects.collectAsState(composer, viewModel.container.library.getPlaylists(), Collections.emptyList()).getValue();
        // The typed name is remembered outside the conditional group, so it outlives closing the
        // sheet; only a create clears it.
        MutableState name = Effects.rememberState(composer, "");
        composer.startReplaceableGroup(track != null ? 1 : 0);
        if (track != null) {
            Function0 close = () -> {
                // Closing clears the view model's selected track state.
                viewModel.getSelectedTrack().setValue(null);
                return Unit.INSTANCE;
            };
            MaterialComponents.bottomSheet(close, (Function3) (scope, c, ch) -> {
                text("Add to playlist", composer);
                for (Playlist playlist : playlists) {
                    // Each playlist button gets a group keyed by its id, so state stays attached
                    // to the same playlist when the list changes. The int cast keeps only the low
                    // 32 bits; id 4294967297 keys as 1.
                    composer.startReplaceableGroup((int) playlist.id);
                    MaterialComponents.button((Function0) () -> new PlaylistSelectAction(viewModel, track, 0).invoke(playlist), null, false,
                            (Function2) (c2, ch2) -> {
                                text(playlist.name, composer);
                                return Unit.INSTANCE;
                            }, composer);
                    composer.end(false);
                }
                MaterialComponents.textField((String) name.getValue(), (Function1) value -> {
                    name.setValue(value);
                    return Unit.INSTANCE;
                }, BaseModifier.INSTANCE, ListSingletons.searchPlaceholderRow, composer);
                MaterialComponents.button((Function0) () -> {
                    // PlaylistSelectAction kind 1 takes the typed name, while kind 0 above takes a
                    // chosen playlist. The field is emptied afterwards so the next sheet starts
                    // blank.
                    new PlaylistSelectAction(viewModel, track, 1).invoke(name.getValue());
                    name.setValue("");
                    return Unit.INSTANCE;
                }, null, true, ListSingletons.createPlaylistButton, composer);
                return Unit.INSTANCE;
            }, composer);
        }
        composer.end(false);
    }

    /**
     * A card's play (0), shuffle (1) or download (2): the playlist's songs as stored, then
     * playPlaylist, or the whole-playlist download request that opens its dialog.
     */
    private static Function1 withTracks(MusicViewModel viewModel, CoroutineScope scope, int mode) {
        // The returned function takes a Playlist, starts the fetch and returns at once; the result
        // is handled in the completion callback.
        return playlistObject -> {
            Playlist playlist = (Playlist) playlistObject;
            // Only the first emission of the playlist's track flow is taken, so the action uses
            // the tracks as stored at that moment.
            Deferred tracks = BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (Function2) (s, c) -> FlowKt.first(viewModel.container.library.playlistTracks(playlist.id), (Continuation) c));
            // cause is null only on normal completion, the only case in which getCompleted returns
            // a value. A failed or cancelled fetch, such as after the scope ends, does nothing.
            tracks.invokeOnCompletion(cause -> {
                if (cause == null && mode == 2) {
                    // Download does not start anything here: it posts the request that
                    // playlistDownloadDialog shows.
                    viewModel.pendingTrack.setValue(new PlaylistDownloadRequest(playlist, (List) tracks.getCompleted()));
                } else if (cause == null) {
                    // mode 1 asks playPlaylist to shuffle; mode 0 plays in stored order.
                    viewModel.playPlaylist(playlist, (List<Track>) tracks.getCompleted(), mode == 1);
                }
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };
    }

    /**
     * The whole-playlist download dialog while a request waits in pendingTrack (the playlist page's
     * "Download" or a card's): a quality per AudioQuality entry, then "Download missing" or
     * "Re-download all" (PlaylistDownloadFunction kind 1), or "Cancel", which drops the request.
     */
    private static void playlistDownloadDialog(MusicViewModel viewModel, Composer composer) {
        // Any non-null pending value opens the dialog, and cancel sets it back to null.
        Object pending = Effects.collectAsState(composer, viewModel.getPendingTrackFlow(), null).getValue();
        composer.startReplaceableGroup(pending != null ? 1 : 0);
        if (pending != null) {
            // Remembered inside the conditional group, so each time the dialog opens the choice
            // starts from the current audio quality setting.
            MutableState quality = Effects.rememberState(composer, viewModel.getAudioQualityState().getValue());
            // Bound to the view model's downloadPlaylist, which takes an AudioQuality and a
            // boolean.
            PlaylistDownloadFunction download = new PlaylistDownloadFunction(2, viewModel, MusicViewModel.class, "downloadPlaylist",
                    "downloadPlaylist(Lmodel/AudioQuality;Z)V", 0, 1);
            Function0 cancel = () -> {
                viewModel.pendingTrack.setValue(null);
                return Unit.INSTANCE;
            };
            Function2 confirm = (c, ch) -> {
                // TRUE is sent for "Download missing" and FALSE for "Re-download all", both with
                // the quality picked at click time.
                MaterialComponents.button((Function0) () -> download.invoke(quality.getValue(), Boolean.TRUE), null, false,
                        (Function2) (c2, ch2) -> {
                            text("Download missing", composer);
                            return Unit.INSTANCE;
                        }, composer);
                MaterialComponents.button((Function0) () -> download.invoke(quality.getValue(), Boolean.FALSE), null, false,
                        (Function2) (c2, ch2) -> {
                            text("Re-download all", composer);
                            return Unit.INSTANCE;
                        }, composer);
                return Unit.INSTANCE;
            };
            Function2 dismiss = (c, ch) -> {
                MaterialComponents.button(cancel, null, true, ListSingletons.cancelButton, composer);
                return Unit.INSTANCE;
            };
            Function2 qualities = (c, ch) -> {
                MaterialComponents.column(BaseModifier.INSTANCE, (Function3) (scope, c2, ch2) -> {
                    // One row per AudioQuality entry, in the enum's order, each labelled with
                    // entry.label.
                    for (AudioQuality entry : AudioQuality.entries) {
                        Function0 pick = () -> {
                            quality.setValue(entry);
                            return Unit.INSTANCE;
                        };
                        // The row and the control at its start both receive pick; the control also
                        // gets whether this entry is the current choice.
                        MaterialComponents.row(androidx.compose.foundation.a_2.e(BaseModifier.INSTANCE, true, null, pick, 7), (Function3) (rowScope, c3, ch3) -> {
                            I.j1_2.a(quality.getValue() == entry, pick, null, true, null, null, composer, 0);
                            text(entry.label, composer);
                            return Unit.INSTANCE;
                        }, composer);
                    }
                    return Unit.INSTANCE;
                }, composer);
                return Unit.INSTANCE;
            };
            // Dismissing outside the buttons drops the request the same way "Cancel" does.
            MaterialComponents.alertDialog(cancel, confirm, dismiss, ListSingletons.downloadPlaylistAction, qualities, composer);
        }
        composer.end(false);
    }

    /** The create-playlist dialog: a name field; confirming creates it (MixLazyRowContent mode 2) and closes. */
    private static void createDialog(MusicViewModel viewModel, MutableState createOpen, Composer composer) {
        // Remembered outside the group, so text typed before a cancel is still there when the
        // dialog opens again; confirming clears it.
        MutableState name = Effects.rememberState(composer, "");
        boolean shown = (Boolean) createOpen.getValue();
        composer.startReplaceableGroup(shown ? 1 : 0);
        if (shown) {
            Function2 confirm = (c, ch) -> {
                MaterialComponents.button((Function0) () -> {
                    // MixLazyRowContent mode 2 gets the view model, the open flag and the typed
                    // name.
                    new MixLazyRowContent(viewModel, createOpen, 2).invoke(name.getValue());
                    name.setValue("");
                    return Unit.INSTANCE;
                }, null, true, ListSingletons.createPlaylistButton, composer);
                return Unit.INSTANCE;
            };
            Function2 dismiss = (c, ch) -> {
                MaterialComponents.button(closeFlag(createOpen), null, true, ListSingletons.cancelButton, composer);
                return Unit.INSTANCE;
            };
            Function2 field = (c, ch) -> {
                MaterialComponents.textField((String) name.getValue(), (Function1) value -> {
                    name.setValue(value);
                    return Unit.INSTANCE;
                }, BaseModifier.INSTANCE, ListSingletons.searchPlaceholderRow, composer);
                return Unit.INSTANCE;
            };
            // No title is passed; the text field fills the body slot.
            MaterialComponents.alertDialog(closeFlag(createOpen), confirm, dismiss, null, field, composer);
        }
        composer.end(false);
    }

    /** The delete confirmation: "Delete playlist?", the RemoveConfirmDialog text, "Delete" and "Cancel". */
    private static void deleteDialog(Object onDelete, Object onCancel, Object message, Composer composer) {
        // onDelete and onCancel are passed straight to the buttons, and onCancel also answers a
        // dismiss request.
        Function2 confirm = (c, ch) -> {
            MaterialComponents.button(onDelete, null, true, ListSingletons.deleteButton, composer);
            return Unit.INSTANCE;
        };
        Function2 dismiss = (c, ch) -> {
            MaterialComponents.button(onCancel, null, true, ListSingletons.cancelButton, composer);
            return Unit.INSTANCE;
        };
        MaterialComponents.alertDialog(onCancel, confirm, dismiss, ListSingletons.deletePlaylistTitle, message, composer);
    }

    /**
     * The playlist page ("playlist/{id}"): back, the name, the options menu (add songs from the
     * device, delete), "Play all", "Shuffle", "Download", "Add from device", then the songs as rows
     * that a long press drags to a new place.
     */
    private static void playlistPage(MusicViewModel viewModel, PlayerSession navController, long id, Composer composer) {
        Context context = Effects.localContext(composer);
        List<Playlist> playlists = (List<Playlist>) Effects.collectAsState(composer, viewModel.container.library.getPlaylists(), Collections.emptyList()).getValue();
        // The loop keeps the last playlist whose id matches. If none matches, such as after
        // deletion, playlist stays null: the name shows as "" and the null-checked actions do
        // nothing.
        Playlist found = null;
        for (Playlist playlist : playlists) {
            if (playlist.id == id) {
                found = playlist;
            }
        }
        Playlist playlist = found;
        // Remembered with id as key, so the same flow object is kept across passes and a new one
        // is made only when the id changes.
        Flow tracksFlow = (Flow) composer.remember(Long.valueOf(id), () -> viewModel.container.library.playlistTracks(id));
        MutableState tracks = Effects.collectAsState(composer, tracksFlow, Collections.emptyList());
        // A separate ordered copy lets rows be dragged without touching the stored order; it is
        // seeded from the first tracks value.
        MutableState orderedTracks = Effects.rememberState(composer, tracks.getValue());
        MutableState draggingId = Effects.rememberState(composer, null);
        MutableState reorderPending = Effects.rememberState(composer, Boolean.FALSE);
        AnimatedFloat dragOffset = (AnimatedFloat) composer.remember(() -> Effects.mutableFloatStateOf(0f));
        // The effect restarts each time the collected tracks change and is handed both lists, the
        // drag id and the reorder flag.
        Effects.launchedEffect(composer, tracks.getValue(), new SelectionSyncAction(draggingId, reorderPending, tracks, orderedTracks, null));
        MutableState downloaded = Effects.collectAsState(composer, viewModel.getDownloadedIds(), Collections.emptySet());
        MutableState queued = Effects.rememberState(composer, Collections.emptySet());
        // Rewritten on each pass with the ids of the tracker's non-failed downloads.
        queued.setValue(activeDownloads(composer).keySet());
        MutableState menuOpen = Effects.rememberState(composer, Boolean.FALSE);
        MutableState addOpen = Effects.rememberState(composer, Boolean.FALSE);
        MutableState deleteOpen = Effects.rememberState(composer, Boolean.FALSE);
        float rowHeight = 64f;
        // The row height is converted from dp to pixels; at density 2.75 the 64 dp row becomes 176
        // px.
        float rowHeightPx = rowHeight * context.getResources().getDisplayMetrics().density;
        MaterialComponents.column(BaseModifier.INSTANCE, (Function3) (scope, c, ch) -> {
            MaterialComponents.row(BaseModifier.INSTANCE, (Function3) (rowScope, c2, ch2) -> {
                MaterialComponents.button(new NavSetupAction(navController, 2), null, false, QueueSingletons.backButton, composer);
                text(playlist == null ? "" : playlist.name, composer);
                MaterialComponents.button(openAction(menuOpen), null, false, QueueSingletons.optionsAction, composer);
                // The menu's content gets the add, menu and delete flags.
                MaterialComponents.dropdownMenu((Boolean) menuOpen.getValue(), closeFlag(menuOpen),
                        new SettingsContent(addOpen, menuOpen, deleteOpen, 2), composer);
                return Unit.INSTANCE;
            }, composer);
            MaterialComponents.row(BaseModifier.INSTANCE, (Function3) (rowScope, c2, ch2) -> {
                // RemoveDownloadAction kinds 1 and 2 serve "Play all" and "Shuffle"; both get the
                // collected tracks state.
                MaterialComponents.button(new RemoveDownloadAction(playlist, viewModel, tracks, 1), null, true, QueueSingletons.playAllButton, composer);
                MaterialComponents.button(new RemoveDownloadAction(playlist, viewModel, tracks, 2), null, true, QueueSingletons.shuffleButton, composer);
                MaterialComponents.button((Function0) () -> {
                    if (playlist != null) {
                        // The request uses the collected tracks, not the dragged order, and is
                        // skipped when the playlist is missing.
                        viewModel.pendingTrack.setValue(new PlaylistDownloadRequest(playlist, (List) tracks.getValue()));
                    }
                    return Unit.INSTANCE;
                }, null, true, QueueSingletons.downloadButton, composer);
                MaterialComponents.button(openAction(addOpen), null, true, QueueSingletons.addFromDeviceButton, composer);
                return Unit.INSTANCE;
            }, composer);
            LazyLists.lazyColumn(BaseModifier.INSTANCE, null, null, new LazyListBuilder(orderedTracks, rowHeight, dragOffset, id, draggingId,
                    tracks, reorderPending, viewModel, rowHeightPx, downloaded, context, playlist, queued), composer);
            return Unit.INSTANCE;
        }, composer);
        deviceSheet(viewModel, playlist, addOpen, composer);
        // The dialog needs both the flag and a found playlist.
        boolean deleting = Boolean.TRUE.equals(deleteOpen.getValue()) && playlist != null;
        composer.startReplaceableGroup(deleting ? 1 : 0);
        if (deleting) {
            // Once deleted, the page goes back to where it was opened from.
            Function0 deleteAndBack = () -> {
                // Deletion runs first, then the back action, so the page leaves right after its
                // playlist is gone.
                new RemoveDownloadAction(viewModel, playlist, deleteOpen).invoke();
                return new NavSetupAction(navController, 2).invoke();
            };
            deleteDialog(deleteAndBack, closeFlag(deleteOpen), new RemoveConfirmDialog(playlist, 0), composer);
        }
        composer.end(false);
    }

    /**
     * The add-from-device sheet: the device's music folders as "Rock (12)"; picking one adds its
     * songs to the playlist (UiCallbacks kind 2), which closes the sheet.
     */
    private static void deviceSheet(MusicViewModel viewModel, Playlist playlist, MutableState addOpen, Composer composer) {
        boolean shown = Boolean.TRUE.equals(addOpen.getValue());
        composer.startReplaceableGroup(shown ? 1 : 0);
        if (shown) {
            // Keyed on the flag state object and placed inside the shown group, so the songs load
            // once each time the sheet opens.
            Effects.launchedEffect(composer, addOpen, (Function2) (scope, continuation) -> {
                viewModel.loadLocalSongs();
                return Unit.INSTANCE;
            });
            // local is read inside the sheet, so the local songs flow must have emitted before the
            // sheet content is drawn.
            LocalSongsState local = (LocalSongsState) Effects.collectAsState(composer, viewModel.getLocalSongs(), null).getValue();
            MaterialComponents.bottomSheet(closeFlag(addOpen), (Function3) (scope, c, ch) -> {
                // The heading follows a fixed order: loading wins, then an error, then an empty
                // finished scan, otherwise "Add from device".
                text(local.loading ? "Looking for music…" : local.error != null ? local.error
                        : local.scanned && local.folders.isEmpty() ? "No music found on this device" : "Add from device", composer);
                for (Object folderObject : local.folders) {
                    LocalFolder folder = (LocalFolder) folderObject;
                    // Each folder's button is keyed by its path hash, so a folder keeps its slot
                    // when the list changes.
                    composer.startReplaceableGroup(folder.path.hashCode());
                    MaterialComponents.button((Function0) () -> new UiCallbacks(playlist, viewModel, addOpen, 2).invoke(folder.songs), null, false,
                            new ListContent(1, folder), composer);
                    composer.end(false);
                }
                return Unit.INSTANCE;
            }, composer);
        }
        composer.end(false);
    }

    /** The tracker's downloads that are queued or running, by track id. */
    private static Map<String, DownloadEntry> activeDownloads(Composer composer) {
        // The full tracker map by track id, empty until it emits.
        Map<String, DownloadEntry> all = (Map<String, DownloadEntry>) Effects.collectAsState(composer, DownloadTracker.downloads, Collections.emptyMap()).getValue();
        Map<String, DownloadEntry> active = new LinkedHashMap<>();
        for (Map.Entry<String, DownloadEntry> entry : all.entrySet()) {
            // Only FAILED entries are dropped. The LinkedHashMap keeps the tracker's order; {a:
            // RUNNING, b: FAILED} becomes {a: RUNNING}.
            if (entry.getValue().status != DownloadStatus.FAILED) {
                active.put(entry.getKey(), entry.getValue());
            }
        }
        return active;
    }

    /**
     * The downloads route: the downloads in progress, the failed ones with "Retry" and "Clear",
     * then the downloaded songs under the add-lyrics header (QueueLazyContent variant 1).
     */
    private static void downloadsScreen(MusicViewModel viewModel, Composer composer) {
        Context context = Effects.localContext(composer);
        Map<String, DownloadEntry> all = (Map<String, DownloadEntry>) Effects.collectAsState(composer, DownloadTracker.downloads, Collections.emptyMap()).getValue();
        List<DownloadEntry> inProgress = new ArrayList<>();
        List<DownloadEntry> failed = new ArrayList<>();
        // Every entry not FAILED counts as in progress, whatever its other status.
        for (DownloadEntry entry : all.values()) {
            (entry.status == DownloadStatus.FAILED ? failed : inProgress).add(entry);
        }
        // Only the failed list is sorted, with DownloadComparator kind 0; in-progress entries keep
        // the map's order.
        failed.sort(new DownloadComparator(0));
        // Downloaded songs come from the library's recent flow.
        List<Track> downloaded = (List<Track>) Effects.collectAsState(composer, viewModel.container.library.getRecent(), Collections.emptyList()).getValue();
        Set downloadedIds = (Set) Effects.collectAsState(composer, viewModel.getDownloadedIds(), Collections.emptySet()).getValue();
        DownloadRequests requests = (DownloadRequests) Effects.collectAsState(composer, viewModel.getLyricsSaveProgressFlow(), null).getValue();
        CoroutineScope scope = Effects.rememberCoroutineScope(composer);
        // Each tap launches a new AddLyricsToAllSongs run over the list as it was when this pass
        // captured it.
        Function0 addLyrics = () -> {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (Function2) (s, c) -> new AddLyricsToAllSongs(downloaded, viewModel).run((Continuation) c));
            return Unit.INSTANCE;
        };
        // The empty text needs both the tracker and the downloaded list to be empty.
        composer.startReplaceableGroup(all.isEmpty() && downloaded.isEmpty() ? 1 : 0);
        if (all.isEmpty() && downloaded.isEmpty()) {
            text("No downloads yet", composer);
        }
        composer.end(false);
        // The downloaded ids set fills two of QueueLazyContent's parameters.
        LazyLists.lazyColumn(BaseModifier.INSTANCE, null, null, new QueueLazyContent(inProgress, failed, downloaded, viewModel, addLyrics, requests,
                downloadedIds, downloadedIds, context), composer);
    }


    /**
     * The player route: the back action, the artwork, title and artist, the seek slider with the
     * times, the transport buttons, the queue, add-to-playlist and sleep-timer entries, the sleep
     * time left, and the lyrics of the playing track. The queue and the sleep timer open as sheets.
     */
    private static void playerScreen(MusicViewModel viewModel, PlayerSession navController, MutableState playerState, Composer composer) {
        Context context = Effects.localContext(composer);
        // Read once per pass; the lambdas below capture this snapshot and its queue.
        PlayerUiState state = (PlayerUiState) playerState.getValue();
        // seeking and progress are shared with the effect and the slider's finish action, and
        // record whether the user holds the slider.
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
                components.ComposableFunctions.content(0, composer);
            }
            composer.end(false);
            composer.startReplaceableGroup(state.error != null ? 1 : 0);
            if (state.error != null) {
                text(state.error, composer);
            }
            composer.end(false);
            // While dragging, only the local progress moves and seeking is set.
            // NavigateOrEraseAction kind 1 gets both when the drag ends.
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
                    // With no current track the button does nothing; otherwise the track goes to
                    // selectTrack.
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
            // The group key follows the branch: 1 for time left, 2 for end of song, 0 for neither;
            // time left wins if both are set.
            composer.startReplaceableGroup(state.sleepRemainingMs > 0 ? 1 : state.sleepAtEnd ? 2 : 0);
            if (state.sleepRemainingMs > 0) {
                text("Sleep timer: " + CommonUi.formatDuration(state.sleepRemainingMs) + " left", composer);
            } else if (state.sleepAtEnd) {
                text("Stopping after this song", composer);
            }
            composer.end(false);
            Function0 retry = () -> {
                // Retry reloads lyrics for the track shown in this snapshot.
                viewModel.loadLyrics(track);
                return Unit.INSTANCE;
            };
            Function0 addFile = () -> {
                ((MainActivity) context).pickLyricsFile();
                return Unit.INSTANCE;
            };
            LyricsScreen.lyricsPanel((data.LyricsData) lyrics.getValue(), retry, addFile, (L.p_2) composer, 0);
            return Unit.INSTANCE;
        }, composer);
        boolean showQueue = (Boolean) queueOpen.getValue();
        composer.startReplaceableGroup(showQueue ? 1 : 0);
        if (showQueue) {
            // The index refers to the queue of this pass's snapshot; the chosen track plays with
            // that whole queue.
            Function1 onSelect = index -> {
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
            // The panel gets true and whether a timer or end-of-song stop is active, then its
            // close action and three view-model actions tied to sleepOpen.
            PlayerScreens.playerPanel(true, state.sleepRemainingMs > 0 || state.sleepAtEnd, closeAction(sleepOpen),
                    new MixLazyRowContent(viewModel, sleepOpen, 3), new SettingsAction(viewModel, sleepOpen, 2),
                    new SettingsAction(viewModel, sleepOpen, 3), (L.p_2) composer, 0);
        }
        composer.end(false);
    }

    /**
     * Builds a callback that sets the flag to true, used to open dialogs, sheets and menus.
     */
    private static Function0 openAction(MutableState flag) {
        return () -> {
            flag.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        };
    }

    /**
     * Builds a callback that sets the flag to false.
     */
    private static Function0 closeFlag(MutableState flag) {
        return () -> {
            flag.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
    }

    private static Function0 closeAction(MutableState flag) {
        return () -> {
            flag.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
    }

    /**
     * Every text the screen methods draw goes through this one call, so all of them share its
     * fixed styling arguments.
     */
    public static void text(String value, Composer composer) {
        Texts.text(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 0, 0, null, null, composer, 0, 0, 0);
    }
}
