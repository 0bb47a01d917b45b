package t2;

import androidx.media3.session.MediaSession;

/** Stand-in: media3's MediaSession under another name, wrapping the real session; a is its implementation. */
public final class PlaybackController
{
    public final MediaSession session;
    public final PlayerCore a;

    public PlaybackController(MediaSession session)
    {
        this.session = session;
        this.a = new PlayerCore(session);
    }
}
