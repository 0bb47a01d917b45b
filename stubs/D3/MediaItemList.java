package D3;

import androidx.media3.session.CommandButton;
import com.google.common.collect.ImmutableList;
import java.util.Collection;

/** Stand-in: Guava's ImmutableList (here of CommandButton) under another name, wrapping the real list. */
public final class MediaItemList
{
    public final ImmutableList<CommandButton> list;

    private MediaItemList(ImmutableList<CommandButton> list)
    {
        this.list = list;
    }

    public static MediaItemList n(Collection<CommandButton> items)
    {
        return new MediaItemList(ImmutableList.copyOf(items));
    }
}
