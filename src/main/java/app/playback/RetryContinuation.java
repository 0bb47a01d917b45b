/*
 * Wraps a completion object. l stores its value in result, flags label and calls the controller's
 * fetchStream with null, false and this object.
 */
package app.playback;

import Q3.c_2;

public final class RetryContinuation extends c_2 {

    public PlaybackController savedController;

    public String savedId;

    public boolean savedFlag;
    public Object result;

    /**
     * The OR is idempotent, so calling l twice leaves label as it was after the first call. The
     * lower bits are kept.
     */
    public int label;

    public final PlaybackController controller;

    public RetryContinuation(PlaybackController playbackController, c_2 completion) {
        super(completion);
        this.controller = playbackController;
    }

    @Override // Q3.c_2
    public final Object l(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.controller.fetchStream(null, false, this);
    }
}
