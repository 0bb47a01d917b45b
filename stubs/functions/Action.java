package functions;

/** Stand-in: kotlin.jvm.functions.Function0 under another name; implementors define invoke. */
public interface Action extends X3.Action
{
}
