package w1;

import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.Player;

/** Stand-in: media3's ExoPlayer under an obfuscated name, a ForwardingPlayer with the shrunk member names. */
public class w_2 extends ForwardingPlayer
{
    public w_2(Player player)
    {
        super(player);
    }

    public final int E()
    {
        return getMediaItemCount();
    }

    public final long z()
    {
        return getCurrentPosition();
    }

    public final long a0()
    {
        return getDuration();
    }

    public final void r0()
    {
        stop();
    }

    public final void a()
    {
        clearMediaItems();
    }
}
