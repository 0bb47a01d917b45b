package nav;

import android.os.Bundle;

/** Stand-in (UI toolkit): NavType: a route argument is a Long when it is a number, else a String. */
public class ArgumentType
{
    public static final ArgumentType INSTANCE = new ArgumentType();

    public Object get(String key, Bundle bundle)
    {
        return bundle.get(key);
    }

    public boolean valueEquals(Object a, Object b)
    {
        return java.util.Objects.equals(a, b);
    }

    /** Puts a route segment into the bundle. */
    public void put(Bundle bundle, String key, String value)
    {
        try
        {
            bundle.putLong(key, Long.parseLong(value));
        }
        catch (NumberFormatException notNumber)
        {
            bundle.putString(key, value);
        }
    }
}
