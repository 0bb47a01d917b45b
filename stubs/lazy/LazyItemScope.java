package lazy;

/** Stand-in (UI toolkit): LazyItemScope, the receiver of lazy item content; the one instance is a v.c_2. */
public class LazyItemScope implements ItemScope
{
    public static final LazyItemScope INSTANCE = new LazyItemScope();
}
