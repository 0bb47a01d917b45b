package o;

/** Stand-in (UI toolkit): SizeTransform(clip, spec). */
public class ItemOptions
{
    public final boolean clip;
    public final Object spec;

    public ItemOptions(boolean clip, Object spec)
    {
        this.clip = clip;
        this.spec = spec;
    }
}
