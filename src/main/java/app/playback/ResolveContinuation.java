/*
 * Wraps a completion object. l stores its value in result, flags label and calls the static
 * PlaybackController.resolveUri with this controller, null and this object.
 */
package app.playback;

import Q3.c_2;

public final class ResolveContinuation extends c_2 {

    public PlaybackController savedController;

    public Object result;
    /**
     * The OR keeps the lower bits, so label 1 becomes Integer.MIN_VALUE + 1 after l.
     */
    public int label;

    public final PlaybackController controller;

    public ResolveContinuation(PlaybackController playbackController, c_2 completion) {
        super(completion);
        this.controller = playbackController;
    }

    @Override // Q3.c_2
    public final Object l(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return PlaybackController.resolveUri(this.controller, null, this);
    }
}
