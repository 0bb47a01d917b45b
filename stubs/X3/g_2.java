package X3;

/** Stand-in: kotlin.jvm.functions.Function4 under an obfuscated name; f is invoke. */
public interface g_2 extends kotlin.jvm.functions.Function4, K3.c_2
{
    Object f(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4)
    {
        return f(p1, p2, p3, p4);
    }
}
