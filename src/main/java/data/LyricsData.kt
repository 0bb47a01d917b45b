package data

import app.lyrics2.Lyrics

/** The lyrics panel state; saved = the user linked a lyrics file to the track. */
data class LyricsData(
    val id: String? = null,
    val loading: Boolean = false,
    val lyrics: Lyrics? = null,
    val saved: Boolean = false,
)
