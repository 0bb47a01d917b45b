package v2;

/** Stand-in (UI toolkit): nav.RouteGraph under an obfuscated name. */
public class PlayerConfig extends nav.RouteGraph
{
    public PlayerConfig(String startDestination)
    {
        super(startDestination);
    }
}
