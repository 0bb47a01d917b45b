package X3;

/** Stand-in: kotlin.jvm.functions.Function0 under another name; a is invoke. */
public interface Action extends kotlin.jvm.functions.Function0, K3.c_2
{
    default Object a()
    {
        return invoke();
    }
}
