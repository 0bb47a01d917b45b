package lazy;

import java.util.ArrayList;
import java.util.List;

import runtime.Composer;

/**
 * Stand-in (UI toolkit): LazyListScope. The list content fills it with entries; the lazy list then
 * composes every entry in order, each in a group keyed by its item key, so remembered values follow
 * their item.
 */
public class ListScope
{
    /** The receiver handed to item content: an instance of every item-scope name. */
    public static final Object ITEM_SCOPE = new ItemScopeInstance();

    private static final class ItemScopeInstance extends LazyItemScope implements v.c_2
    {
    }

    private final List<Object[]> entries = new ArrayList<>();

    /** items(count, key, contentType, itemContent): key (or null) maps an Integer index to a key. */
    public void items(int count, Object key, Object contentType, Object itemContent)
    {
        entries.add(new Object[] {Integer.valueOf(count), key, itemContent});
    }

    /** item { content }. */
    public static void item(ListScope scope, Object content)
    {
        scope.entries.add(new Object[] {null, null, content});
    }

    /** Composes the collected entries. */
    public void compose(Composer composer)
    {
        int position = 0;
        for (Object[] entry : entries)
        {
            if (entry[0] == null)
            {
                composer.startMovableGroup(-1 - position++);
                Composer.invoke(entry[2], ITEM_SCOPE, composer, Integer.valueOf(0));
                composer.end(false);
                continue;
            }
            int count = (Integer) entry[0];
            for (int i = 0; i < count; i++)
            {
                Object key = entry[1] == null ? Integer.valueOf(position) : Composer.invoke(entry[1], Integer.valueOf(i));
                position++;
                composer.startMovableGroup(key.hashCode());
                Composer.invoke(entry[2], ITEM_SCOPE, Integer.valueOf(i), composer, Integer.valueOf(0));
                composer.end(false);
            }
        }
    }
}
