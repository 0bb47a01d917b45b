/*
 * Resume state for MusicViewModel.searchTracks: invokeSuspend stores the result, sets the top bit
 * of label and calls searchTracks again with null for both value arguments and this object as its
 * continuation.
 */
package app.library.actions;

import flow.PlaybackStateFlow;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchSuspendContinuation extends ContinuationImpl {
    public MusicViewModel L$0;
    public PlaybackStateFlow L$1;
    public Object result;
    public int label;
    public final MusicViewModel this$0;

    public SearchSuspendContinuation(MusicViewModel musicViewModel, ContinuationImpl completion) {
        super(completion);
        this.this$0 = musicViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        return MusicViewModel.searchTracks(this.this$0, null, null, this);
    }
}
