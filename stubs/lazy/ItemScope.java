package lazy;

/** Stand-in (UI toolkit): LazyItemScope under another name; lazy.LazyItemScope implements it. */
public interface ItemScope
{
}
