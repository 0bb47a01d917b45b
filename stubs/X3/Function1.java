package X3;

/** Stand-in: kotlin.jvm.functions.Function1 under another name; implementors define invoke. */
public interface Function1 extends kotlin.jvm.functions.Function1
{
}
