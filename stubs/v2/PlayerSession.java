package v2;

/** Stand-in (UI toolkit): nav.PlayerSession under an obfuscated name; g.k() is the current entry. */
public class PlayerSession extends nav.PlayerSession
{
    /** currentBackStackEntry holder. */
    public final class Current
    {
        public Object k()
        {
            return getCurrentEntry();
        }
    }

    public final Current g = new Current();
}
