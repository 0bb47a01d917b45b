/*
 * Holds a fixed zIndex, unlike Compose's settable targetContentZIndex.
 */
package o;

/** Stand-in (UI toolkit): ContentTransform(enter, exit, zIndex, sizeTransform). */
public class ItemState
{
    public final ItemLabel enter;
    public final ItemStatus exit;
    public final float zIndex;
    public final ItemOptions sizeTransform;

    public ItemState(ItemLabel enter, ItemStatus exit, float zIndex, ItemOptions sizeTransform)
    {
        this.enter = enter;
        this.exit = exit;
        this.zIndex = zIndex;
        this.sizeTransform = sizeTransform;
    }
}
