package holder;

/** Stand-in: kotlin.Lazy under another name. */
public interface LazyValue extends kotlin.Lazy
{
}
