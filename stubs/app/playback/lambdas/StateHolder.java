package app.playback.lambdas;

/**
 * Stand-in (UI toolkit): ComposeNavigator as the NavHost code names it: c tells whether the last
 * change was a pop; b() is the navigator state whose b(entry) marks a transition complete.
 */
public class StateHolder
{
    /** The navigator state. */
    public static final class NavigatorState
    {
        public void b(Object entry)
        {
        }
    }

    public final runtime.MutableState c = new runtime.MutableState(Boolean.FALSE);
    private final NavigatorState state = new NavigatorState();

    public NavigatorState b()
    {
        return state;
    }
}
