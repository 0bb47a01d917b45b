package functions;

/** Stand-in: kotlin.jvm.functions.Function2 under another name; implementors define invoke. */
public interface TwoArgFunction extends kotlin.jvm.functions.Function2
{
}
