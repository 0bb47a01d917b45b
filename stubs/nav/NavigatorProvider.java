package nav;

/** Stand-in (UI toolkit): NavigatorProvider; every destination is shown by the one composable navigator. */
public class NavigatorProvider
{
    public Object getNavigator(String name)
    {
        return name;
    }
}
