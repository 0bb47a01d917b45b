package com.welmevel.app.data.youtube

import app.youtube.AudioStreamFetcher
import app.youtube.StreamSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.AudioQuality

/** Resolves a video id to a direct audio stream for downloads. */
object StreamResolver {
    @Suppress("UNCHECKED_CAST")
    suspend fun direct(id: String, quality: AudioQuality): StreamSource = withContext(
        Dispatchers.IO,
        AudioStreamFetcher(id, null, quality, null) as suspend CoroutineScope.() -> StreamSource
    )
}
