package p1;

import androidx.media3.common.PlaybackException;

/** Stand-in: media3's PlaybackException under an obfuscated name; j is errorCode. */
public class O_2 extends PlaybackException
{
    public final int j;

    public O_2(PlaybackException error)
    {
        super(error.getMessage(), error.getCause(), error.errorCode);
        this.j = error.errorCode;
    }
}
