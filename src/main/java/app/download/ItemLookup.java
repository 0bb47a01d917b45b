/*
 * Turns an item index into a value computed from a captured list, as a one-argument Kotlin lambda,
 * so list code can ask for per-item keys or data by position.
 */
package app.download;

import java.util.List;

import coroutines.IndexedItemKey;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import mapping.ItemMapper;
import kotlin.Function;

public final class ItemLookup extends Lambda implements Function1
{
    public final int mode;
    public final Function transform;
    public final List items;

    public ItemLookup(Function transform, List items, int mode)
    {
        super(1);
        this.mode = mode;
        this.transform = transform;
        this.items = items;
    }

    @Override
    public Object invoke(Object index)
    {
        // The mode decides how transform is cast, so a transform of the other type fails with
        // ClassCastException; an index outside the list makes List.get throw.
        switch (mode)
        {
            case 0:
            {
                int itemIndex = ((Number) index).intValue();
                return ((ItemMapper) transform).invoke(items.get(itemIndex));
            }
            case 1:
            {
                int itemIndex = ((Number) index).intValue();
                // The boxed index is passed together with the item, so the result can depend on
                // the position as well as on the item.
                return ((IndexedItemKey) transform).invoke((Integer) itemIndex, items.get(itemIndex));
            }
            default:
            {
                int itemIndex = ((Number) index).intValue();
                return ((ItemMapper) transform).invoke(items.get(itemIndex));
            }
        }
    }
}
