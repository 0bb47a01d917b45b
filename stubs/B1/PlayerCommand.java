package B1;

import D3.MediaItemList;

/** Stand-in: a media3 MediaSessionImpl remote-controller task under another name; kind 14 sets the custom layout. */
public final class PlayerCommand
{
    public final int kind;
    public final MediaItemList layout;

    public PlayerCommand(int kind, MediaItemList layout)
    {
        this.kind = kind;
        this.layout = layout;
    }
}
