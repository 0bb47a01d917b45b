/*
 * Collects the store's repository into a PlaybackQueueCollector built with the service and 0.
 */
package app.playback

import com.welmevel.app.playback.PlaybackService
import store.PlaybackStore

internal suspend fun startPlayback(store: PlaybackStore, ctx: PlaybackService) {
    store.repository.collect(PlaybackQueueCollector(ctx, 0))
}
