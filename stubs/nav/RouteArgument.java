package nav;

/** Stand-in (UI toolkit): NavArgument: an argument's type. */
public class RouteArgument
{
    public final ArgumentType type = ArgumentType.INSTANCE;
}
