package X3;

/** Stand-in: kotlin.jvm.functions.Function1 under an obfuscated name; b is invoke. */
public interface c_2 extends kotlin.jvm.functions.Function1, K3.c_2
{
    Object b(Object p1);

    @Override
    default Object invoke(Object p1)
    {
        return b(p1);
    }
}
