package adapters;

import app.library.actions.MusicViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.reflect.KFunction;

/**
 * A bound reference to a view model method taking one Boolean. The last constructor argument picks
 * the method: 7 setWifiOnly, 9 setIncognito.
 */
public final class FunctionReferenceAdapter extends FunctionReferenceImpl implements KFunction, kotlin.jvm.functions.Function1 {
    public final int id;

    public FunctionReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    @Override
    public final Object invoke(Object value) {
        MusicViewModel viewModel = (MusicViewModel) this.receiver;
        boolean enabled = (Boolean) value;
        if (id == 7) {
            viewModel.setWifiOnly(enabled);
        } else {
            viewModel.setIncognito(enabled);
        }
        return Unit.INSTANCE;
    }
}
