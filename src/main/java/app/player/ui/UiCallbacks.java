/*
 * Serves four one-argument callbacks chosen by kind, each reading owner, viewModel and state as
 * different types. Kind 0 fills a LazyColumn scope with queue rows, and kind 1 fills a LazyRow
 * scope with mix items. Kind 2 adds the given songs to a playlist and sets a state to false. Any
 * other kind turns floating controls on or off, asking for overlay permission first when it is
 * missing. The casts must match the kind, or a ClassCastException is thrown.
 */
package app.player.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import com.welmevel.app.playback.OverlayService;

import java.util.List;

import app.download.MixListItemContent;
import app.library.actions.AddToPlaylistTask;
import app.library.actions.MusicViewModel;
import app.playback.PlayerUiState;

import model.Playlist;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;

public final class UiCallbacks implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object viewModel;
    public final Object state;

    public UiCallbacks(Object obj, Object obj2, Object obj3, int i2) {
        this.kind = i2;
        this.owner = obj;
        this.viewModel = obj2;
        this.state = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object owner = this.owner;
        Object state = this.state;
        Object viewModel = this.viewModel;
        switch (kind) {
            case 0:
                {
                    v.f_2 scope = (v.f_2) obj;
                    Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                    // For kind 0, owner is the PlayerUiState, viewModel is the onSelect function
                    // and state is the onDone function, all handed to each QueueItemRow.
                    PlayerUiState playerUiState = (PlayerUiState) owner;
                    List list = playerUiState.queue;
                    QueueRowKey keyFactory = new QueueRowKey(7);
                    int size = list.size();
                    IndexedListKey keys = new IndexedListKey(keyFactory, 20, list);
                    ItemContentType contentType = new ItemContentType(2, list);
                    QueueItemRow queueItemRow = new QueueItemRow(list, playerUiState, (Function1) viewModel, (Function0) state);
                    // size is read once here, so the item count is the queue's length when this
                    // runs; keys come from IndexedListKey over the same list, and content types
                    // come from ItemContentType.
                    scope.b(size, keys, contentType, new T.a_2(-1091073711, queueItemRow, true));
                    return unit;
                }
            case 1:
                {
                    v.f_2 scope = (v.f_2) obj;
                    Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");
                    List list = (List) owner;
                    int size = list.size();
                    ItemContentType contentType = new ItemContentType(4, list);
                    MixListItemContent mixListItemContent = new MixListItemContent(list, (MusicViewModel) viewModel,
                            (L.a0_2) state, 0);
                    // Unlike kind 0, no key function is passed, only the count, the content type
                    // and MixListItemContent.
                    scope.b(size, null, contentType, new T.a_2(-632812321, mixListItemContent, true));
                    return unit;
                }
            case 2:
                {
                    List songs = (List) obj;
                    Intrinsics.checkNotNullParameter(songs, "songs");
                    Playlist playlist = (Playlist) owner;
                    // A null playlist or an empty songs list skips the add, but the state is set
                    // to false in every case, so the flag is cleared even when nothing is added.
                    if (playlist != null) {
                        MusicViewModel musicViewModel = (MusicViewModel) viewModel;
                        if (!songs.isEmpty()) {
                            // The add itself runs inside AddToPlaylistTask, which receives the
                            // view model, the playlist and the songs list.
                            h4.x_2.t(androidx.lifecycle.Q_2.k(musicViewModel), null, null,
                                    new AddToPlaylistTask(musicViewModel, playlist, songs, null), 3);
                        }
                    }
                    ((L.a0_2) state).setValue(Boolean.FALSE);
                    return unit;
                }
            default:
                {
                    // The argument is unboxed directly, so it must be a non-null Boolean.
                    boolean enabled = (Boolean) obj;
                    MusicViewModel musicViewModel = (MusicViewModel) viewModel;
                    L.a0_2 mutableState = (L.a0_2) state;
                    if (enabled) {
                        Context context = (Context) owner;
                        // With permission already granted, floating controls turn on at once and
                        // the state is not touched; otherwise the state is set to true and the
                        // controls stay off.
                        if (Settings.canDrawOverlays(context)) {
                            musicViewModel.setFloatingControls(true);
                        } else {
                            // Send the user to the system screen that grants drawing over other apps
                            mutableState.setValue(Boolean.TRUE);
                            int serviceState = OverlayService.state;
                            Intrinsics.checkNotNullParameter(context, "context");
                            // FLAG_ACTIVITY_NEW_TASK lets the settings activity start from a
                            // context that is not an Activity.
                            Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                                    Uri.parse("package:" + context.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            Intrinsics.checkNotNullExpressionValue(intent, "addFlags(...)");
                            // A failure to start the settings screen is passed to ResultKt.createFailure, and
                            // the toast below still shows.
                            try {
                                context.startActivity(intent);
                            } catch (Throwable e) {
                                ResultKt.createFailure(e);
                            }
                            Toast.makeText(context, "Allow display over other apps, then return", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // Turning off clears the state first and then disables floating controls,
                        // with no permission check.
                        mutableState.setValue(Boolean.FALSE);
                        musicViewModel.setFloatingControls(false);
                    }
                    return unit;
                }
        }
    }
}
