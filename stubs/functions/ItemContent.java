package functions;

/** Stand-in: kotlin.jvm.functions.Function4 under another name; implementors define invoke. */
public interface ItemContent extends kotlin.jvm.functions.Function4
{
}
