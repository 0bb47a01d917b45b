package progress;

import com.welmevel.app.data.download.DownloadEntry;
import kotlin.jvm.functions.Function0;


/**
 * A merged progress lambda. Kind 5 gives a download's progress as a fraction, 0 to 1.
 */
public final class ProgressAction implements Function0
{
    public final int kind;
    public final Object data;

    public ProgressAction(int kind, Object data)
    {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public Object invoke()
    {
        // For example, 42 percent gives 0.42.
        return ((DownloadEntry) data).percent / 100f;
    }
}
