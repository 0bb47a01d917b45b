/*
 * A suspending wrapper that asks the playback store to play the track.
 */
package app.playback

import model.Track
import store.PlaybackStore

internal suspend fun playTrack(provider: PlaybackStore, track: Track) {
    provider.play(track)
}
