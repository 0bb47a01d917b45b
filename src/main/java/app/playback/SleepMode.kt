package app.playback

/** Sleep-timer modes: OFF = no timer and no stop after the current track. */
enum class SleepMode { OFF, TIMER, END_OF_TRACK }
