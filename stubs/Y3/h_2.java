package Y3;

/** Stand-in: kotlin.jvm.internal.FunctionReferenceImpl under an obfuscated name (a bound function reference). */
public abstract class h_2 extends kotlin.jvm.internal.FunctionReferenceImpl
{
    public h_2(int arity, Object receiver, Class owner, String name, String signature, int flags)
    {
        super(arity, receiver, owner, name, signature, flags);
    }
}
