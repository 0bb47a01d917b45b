package navigation;

/** Stand-in (UI toolkit): the navigation controller as the bottom bar names it; nav.PlayerSession implements it. */
public interface Navigator
{
}
