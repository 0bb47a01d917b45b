package app.library.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to a view model method taking one Boolean. The last constructor argument picks
 * the method: 8 setAutoplay.
 */
public final class BooleanSetterReference extends FunctionReferenceImpl implements Function1 {
    public final int id;

    public BooleanSetterReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    @Override
    public final Object invoke(Object value) {
        ((MusicViewModel) this.receiver).setAutoplay((Boolean) value);
        return Unit.INSTANCE;
    }
}
