package nav;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in (UI toolkit): NavDestination: a route pattern such as "playlist/{id}" and the composable
 * content shown for it (arity 4: animated scope, entry, composer, changed).
 */
public class Destination
{
    public final int id;
    public final String route;
    public final String navigatorName = "composable";
    public final Map<String, RouteArgument> arguments = new LinkedHashMap<>();
    public final Object content;

    public Destination(int id, String route, Object content)
    {
        this.id = id;
        this.route = route;
        this.content = content;
        for (String segment : route.split("/"))
        {
            if (segment.startsWith("{") && segment.endsWith("}"))
            {
                arguments.put(segment.substring(1, segment.length() - 1), new RouteArgument());
            }
        }
    }

    /** The match of a concrete route ("playlist/42") against this pattern, or null. */
    public DeepLinkMatch matchDeepLink(String concrete)
    {
        String[] pattern = route.split("/");
        String[] given = concrete.split("/");
        if (pattern.length != given.length)
        {
            return null;
        }
        Bundle args = new Bundle();
        for (int i = 0; i < pattern.length; i++)
        {
            if (pattern[i].startsWith("{") && pattern[i].endsWith("}"))
            {
                String name = pattern[i].substring(1, pattern[i].length() - 1);
                arguments.get(name).type.put(args, name, given[i]);
            }
            else if (!pattern[i].equals(given[i]))
            {
                return null;
            }
        }
        return new DeepLinkMatch(this, args);
    }
}
