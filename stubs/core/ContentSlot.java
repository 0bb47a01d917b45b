package core;

/** Stand-in: kotlin.Function, the marker of every function type, under another name. */
public interface ContentSlot<R> extends kotlin.Function<R>
{
}
