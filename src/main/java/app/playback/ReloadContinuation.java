/*
 * Wraps a completion object. l stores the value it receives, flags label and calls the
 * controller's fetchRelated with a null first argument and this object.
 */
package app.playback;

import Q3.c_2;
import model.Track;

public final class ReloadContinuation extends c_2 {

    public PlaybackController savedController;

    public Track savedTrack;
    public Object result;

    /**
     * Only the sign bit is ORed in, so the lower bits stay: label 2 becomes Integer.MIN_VALUE + 2.
     */
    public int label;

    public final PlaybackController controller;

    public ReloadContinuation(PlaybackController playbackController, c_2 completion) {
        super(completion);
        this.controller = playbackController;
    }

    @Override // Q3.c_2
    public final Object l(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.controller.fetchRelated(null, this);
    }
}
