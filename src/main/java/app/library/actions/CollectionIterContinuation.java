/*
 * Holds the resume state of MusicViewModel.loadArtistMixes: when resumed, invokeSuspend records
 * the result, flags label and calls loadArtistMixes again with this same object as its
 * continuation.
 */
package app.library.actions;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

public final class CollectionIterContinuation extends ContinuationImpl {
    public MusicViewModel L$0;
    public Collection L$1;
    public Iterator L$2;
    public Object result;
    public int label;
    public final MusicViewModel this$0;

    public CollectionIterContinuation(MusicViewModel musicViewModel, ContinuationImpl completion) {
        super(completion);
        this.this$0 = musicViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the top bit of label marks this continuation as one being resumed rather than a
        // fresh call.
        this.label |= 0x80000000;
        return MusicViewModel.loadArtistMixes(this.this$0, this);
    }
}
