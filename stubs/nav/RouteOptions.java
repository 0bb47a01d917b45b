package nav;

/** Stand-in (UI toolkit): NavOptionsBuilder, read by navigate(). popUpToId 0 means none. */
public class RouteOptions
{
    public int popUpToId;
    public boolean saveState;
    public boolean launchSingleTop;
    public boolean restoreState;
}
