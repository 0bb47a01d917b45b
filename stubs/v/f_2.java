package v;

/** Stand-in (UI toolkit): lazy.ListScope under an obfuscated name; b is items, a is item. */
public class f_2 extends lazy.ListScope
{
    public void b(int count, Object key, Object contentType, Object itemContent)
    {
        items(count, key, contentType, itemContent);
    }

    public static void a(f_2 scope, Object content)
    {
        item(scope, content);
    }
}
