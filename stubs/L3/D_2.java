package L3;

/**
 * Stand-in: a merged class: the UI toolkit's "Add" icon getter (u) and Shuffle icon cache (c), and
 * OkHttp's header name and value checks (j, l).
 */
public final class D_2
{
    public static k0.e_2 c;

    private D_2()
    {
    }

    public static k0.e_2 u()
    {
        return graphics.VectorIcon.named("Rounded.Add");
    }

    /** Throws unless the name is non-empty and printable ASCII without spaces. */
    public static void j(String name) {
        if (name.isEmpty()) throw new IllegalArgumentException("name is empty");
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c < '\u0021' || c > '\u007e') {
                throw new IllegalArgumentException("Unexpected char " + (int) c + " at " + i + " in header name: " + name);
            }
        }
    }

    /** Throws unless the value is tab or printable ASCII. */
    public static void l(String value, String name) {
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c != '\t' && (c < '\u0020' || c > '\u007e')) {
                throw new IllegalArgumentException("Unexpected char " + (int) c + " at " + i + " in " + name + " value");
            }
        }
    }
}
