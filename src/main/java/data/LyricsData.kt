package data

import app.lyrics2.Lyrics

/** The lyrics panel's state; saved is true when the user linked a file (pref "lyrics_<id>"). */
data class LyricsData(
    val id: String? = null,
    val loading: Boolean = false,
    val lyrics: Lyrics? = null,
    val saved: Boolean = false,
)
