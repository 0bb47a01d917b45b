package internal;

/** Stand-in: kotlin.jvm.internal.FunctionReferenceImpl under another name; its constructor takes the arguments in another order. */
public abstract class FunctionReference extends kotlin.jvm.internal.FunctionReferenceImpl
{
    public FunctionReference(int arity, int flags, Class owner, Object receiver, String name, String signature)
    {
        super(arity, receiver, owner, name, signature, flags);
    }
}
