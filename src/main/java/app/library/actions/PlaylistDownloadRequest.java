/*
 * Immutable value pairing a Playlist with a list of tracks; equals, hashCode and toString are all
 * computed from both fields, so two requests are equal exactly when both playlist and tracks
 * compare equal.
 */
package app.library.actions;

import kotlin.jvm.internal.Intrinsics;
import model.Playlist;

import java.util.List;

public final class PlaylistDownloadRequest {
    public final Playlist playlist;
    public final List tracks;

    public PlaylistDownloadRequest(Playlist playlist, List tracks) {
        // playlist must be non-null or the constructor throws; tracks is stored as given.
        Intrinsics.checkNotNullParameter(playlist, "playlist");
        this.playlist = playlist;
        this.tracks = tracks;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaylistDownloadRequest)) {
            return false;
        }
        PlaylistDownloadRequest playlistDownloadRequest = (PlaylistDownloadRequest) other;
        return Intrinsics.areEqual(this.playlist, playlistDownloadRequest.playlist) && Intrinsics.areEqual(this.tracks, playlistDownloadRequest.tracks);
    }

    @Override
    public int hashCode() {
        // Computes 31 times the playlist hash plus the tracks hash, consistent with equals
        // comparing the same two fields.
        return this.tracks.hashCode() + (this.playlist.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "PlaylistDownloadRequest(playlist=" + this.playlist + ", tracks=" + this.tracks + ")";
    }
}
