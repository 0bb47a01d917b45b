package t2;

import B1.PlayerCommand;
import D3.MediaItemList;
import androidx.media3.session.MediaSession;

/**
 * Stand-in: media3's MediaSessionImpl under another name. A and t.c hold the custom layout; c runs a
 * command on the real session (kind 14: setCustomLayout).
 */
public final class PlayerCore
{
    /** The session's player wrapper: c is its custom layout. */
    public static final class Wrapper
    {
        public MediaItemList c;
    }

    public final MediaSession session;
    public final Wrapper t = new Wrapper();
    public MediaItemList A;

    public PlayerCore(MediaSession session)
    {
        this.session = session;
    }

    @SuppressWarnings("deprecation")
    public final void c(PlayerCommand command)
    {
        if (command.kind == 14) {
            session.setCustomLayout(command.layout.list);
        }
    }
}
