/*
 * Composable text body for a confirmation dialog that names the playlist to be removed and says
 * its downloaded files stay on the device. Mode 0 reads the name straight from the playlist. Any
 * other mode falls back to a default name when the playlist or its name is null.
 */
package app.download;

import kotlin.Unit;
import material.TextView2;
import model.Playlist;
import runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class RemoveConfirmDialog implements Function2
{
    public final int mode;
    public final Playlist download;

    public RemoveConfirmDialog(Playlist download, int mode)
    {
        this.mode = mode;
        this.download = download;
    }

    @Override
    public Object invoke(Object obj0, Object obj1)
    {
        switch (mode)
        {
            case 0:
            {
                Composer composer = (Composer) obj0;
                int i = ((Number) obj1).intValue();
                Composer composerImpl = composer;
                // When the low two bits equal 2, the caller reports no change; if the composer is
                // also skipping, the earlier text is kept and the message is not rebuilt.
                if ((i & 3) == 2 && composerImpl.getSkipping())
                {
                    composerImpl.skipToGroupEnd();
                }
                else
                {
                    // download must be non-null here; a playlist named Chill gives "Chill" will be
                    // removed. Downloaded files stay on this device.
                    TextView2.Text("\"" + download.name + "\" will be removed. Downloaded files stay on this device.", 
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            default:
            {
                Composer composer = (Composer) obj0;
                int i = ((Number) obj1).intValue();
                Composer composerImpl = composer;
                if ((i & 3) == 2 && composerImpl.getSkipping())
                {
                    composerImpl.skipToGroupEnd();
                }
                else
                {
                    String name;
                    // name is assigned inside the condition, so the fallback applies only when the
                    // playlist or its name is null; a null playlist shows "Playlist" in quotes.
                    if (download == null || (name = download.name) == null)
                    {
                        name = "Playlist";
                    }
                    TextView2.Text("\"" + name + "\" will be removed. Downloaded files stay on this device.", 
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
