package app.library.actions

typealias LyricsState = data.LyricsData
