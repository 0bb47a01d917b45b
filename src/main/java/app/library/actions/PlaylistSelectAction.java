/*
 * A one-argument callback bound to a MusicViewModel and a Track that starts a coroutine in the
 * view model's scope. Variant 0 receives a Playlist and launches AddSongToPlaylist with its id and
 * name; any other variant receives a name String and launches AddSongToNamedPlaylist for the
 * captured song.
 */
package app.library.actions;

import androidx.lifecycle.ViewModelKt;
import coroutines.Launcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import model.Playlist;
import model.Track;

public final class PlaylistSelectAction implements Function1 {
    public final int variant;
    public final MusicViewModel this$0;
    public final Track $song;

    public PlaylistSelectAction(MusicViewModel musicViewModel, Track track, int variant) {
        this.variant = variant;
        this.this$0 = musicViewModel;
        this.$song = track;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.variant) {
            case 0: {
                // Adds the song to an existing playlist
                Playlist playlist = (Playlist) p1;
                // Both the playlist and its name must be non-null, or checkNotNullParameter throws
                // before any coroutine is launched.
                Intrinsics.checkNotNullParameter(playlist, "playlist");
                String playlistName = playlist.name;
                Intrinsics.checkNotNullParameter(playlistName, "playlistName");
                Launcher.launch(ViewModelKt.getViewModelScope(this.this$0), null, null, new AddSongToPlaylist(this.this$0, this.$song, playlist.id, playlistName, null), 3);
                return Unit.INSTANCE;
            }
            default: {
                // Creates a playlist with the given name for the song
                String name = (String) p1;
                Intrinsics.checkNotNullParameter(name, "name");
                // Unlike variant 0, the name is passed before the song here; a null name throws on
                // the check above first.
                Launcher.launch(ViewModelKt.getViewModelScope(this.this$0), null, null, new AddSongToNamedPlaylist(this.this$0, name, this.$song, null), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
