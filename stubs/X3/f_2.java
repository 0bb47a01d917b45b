package X3;

/** Stand-in: kotlin.jvm.functions.Function3 under an obfuscated name; g is invoke. */
public interface f_2 extends kotlin.jvm.functions.Function3, K3.c_2
{
    Object g(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3)
    {
        return g(p1, p2, p3);
    }
}
