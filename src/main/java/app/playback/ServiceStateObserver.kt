/*
 * Wraps queueController in a ChannelFlowAdapter, passes that to J_2.g and collects the result with
 * a PlaybackQueueCollector built with 1.
 */
package app.playback

import com.welmevel.app.playback.PlaybackService
import k4.J_2

internal suspend fun observeServiceState(controller: PlaybackController, ctx: PlaybackService) {
    val source = controller.queueController
    val flow = J_2.g(ChannelFlowAdapter(source, 0))
    flow.collect(PlaybackQueueCollector(ctx, 1))
}
