/*
 * Collects two flows into a PlaybackService. Kind 0 receives a track list and stores its ids in s.
 * Both kinds then rebuild the player's media list from playbackService.e(), but only when a
 * controller q is present. The rebuild puts one MediaItemList into both PlayerCore.A and
 * PlayerCore.t.c, then queues PlayerCommand 14 with it. Every emit returns Unit at once and never
 * suspends.
 */
package app.playback;

import D3.MediaItemList;

import B1.PlayerCommand;

import com.welmevel.app.playback.PlaybackService;


import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import model.Track;

import t2.PlaybackController;
import t2.PlayerCore;

import java.util.LinkedHashSet;
import java.util.List;
import kotlin.Unit;

public final class PlaybackQueueCollector implements FlowCollector {
    public final int kind;
    public final PlaybackService service;

    public PlaybackQueueCollector(PlaybackService service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public Object emit(Object input, Continuation continuation) {
        int kind = this.kind;
        PlaybackService playbackService = this.service;
        switch (kind) {
            case 0:
                List list = (List) input;
                // LinkedHashSet keeps first-seen order and drops repeats. Tracks with ids a, b, a
                // give {a, b}, and an empty list gives an empty set.
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                for (Object item : (List) list) {
                    Track track = (Track) item;
                    linkedHashSet.add(track.id);
                }
                // Stored before the rebuild below, so the new ids are already in place when e()
                // runs.
                playbackService.s = linkedHashSet;

                PlaybackController playbackController = playbackService.q;
                // When no controller is bound yet, the ids are still stored but the player is left
                // untouched.
                if (playbackController != null) {
                    MediaItemList mediaItemList = MediaItemList.n(playbackService.e());
                    PlayerCore playerCore = playbackController.a;
                    // Both references get the same list object, and this happens before the
                    // command is queued.
                    playerCore.A = mediaItemList;
                    playerCore.t.c = mediaItemList;
                    playerCore.c(new PlayerCommand(14, mediaItemList));
                }
                break;

            default:
                // The string is only cast. The rebuild below reads the service's state, not the
                // text.
                String text = (String) input;
                PlaybackController playbackController2 = playbackService.q;
                if (playbackController2 != null) {
                    MediaItemList mediaItemList2 = MediaItemList.n(playbackService.e());
                    PlayerCore playerCore2 = playbackController2.a;
                    playerCore2.A = mediaItemList2;
                    playerCore2.t.c = mediaItemList2;
                    playerCore2.c(new PlayerCommand(14, mediaItemList2));
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
