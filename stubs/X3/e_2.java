package X3;

/** Stand-in: kotlin.jvm.functions.Function2 under an obfuscated name; i is invoke. */
public interface e_2 extends kotlin.jvm.functions.Function2, K3.c_2
{
    Object i(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2)
    {
        return i(p1, p2);
    }
}
