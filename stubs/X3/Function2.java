package X3;

/** Stand-in: kotlin.jvm.functions.Function2 under another name; implementors define invoke. */
public interface Function2 extends kotlin.jvm.functions.Function2
{
}
