/*
 * Wraps a call on a MusicViewModel as a no-argument function. invoke casts the receiver held by
 * the FunctionReferenceImpl base to the view model, picks the method from id, and returns Unit.
 */
package refs;

import app.library.actions.MusicViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KFunction;

/**
 * A bound reference to a view model method without arguments. The last constructor argument picks
 * the method: 7 togglePlayPause, 8 next, 18 clearRecent.
 */
public final class ActionReference extends FunctionReferenceImpl implements KFunction, Function0 {
    public final int id;

    public ActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        // The first six arguments go unchanged to the base reference, which keeps the receiver
        // that invoke reads.
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    @Override
    public final Object invoke() {
        MusicViewModel viewModel = (MusicViewModel) this.receiver;
        switch (id) {
            case 7:
                viewModel.togglePlayPause();
                break;
            case 8:
                viewModel.next();
                break;
            // Any id other than 7 or 8 reaches this branch.
            default:
                viewModel.clearRecent();
                break;
        }
        return Unit.INSTANCE;
    }
}
