package events

import model.Track

/** Told once per track when it really starts playing. */
fun interface TrackListener {
    fun onTrackStarted(track: Track)
}
