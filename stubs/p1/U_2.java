package p1;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

/** Stand-in: media3's Player.Listener under an obfuscated name; the real callbacks hand on to E, T and d. */
public interface U_2 extends Player.Listener
{
    void E(O_2 error);

    void T(boolean isPlaying);

    void d(int playbackState);

    @Override
    default void onPlayerError(PlaybackException error)
    {
        E(new O_2(error));
    }

    @Override
    default void onIsPlayingChanged(boolean isPlaying)
    {
        T(isPlaying);
    }

    @Override
    default void onPlaybackStateChanged(int playbackState)
    {
        d(playbackState);
    }
}
