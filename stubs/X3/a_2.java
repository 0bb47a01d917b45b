package X3;

/** Stand-in: kotlin.jvm.functions.Function0 under an obfuscated name; a is invoke. */
public interface a_2 extends functions.Action
{
    @Override
    Object a();

    @Override
    default Object invoke()
    {
        return a();
    }
}
