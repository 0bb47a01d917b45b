package model

/** A user playlist. */
data class Playlist(@JvmField val id: Long, @JvmField val name: String)
