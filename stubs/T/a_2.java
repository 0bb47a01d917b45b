package T;

/** Stand-in (UI toolkit): composable.ComposableLambda under an obfuscated name. */
public class a_2 extends composable.ComposableLambda
{
    public a_2(int key, Object block, boolean tracked)
    {
        super(key, block, tracked);
    }
}
