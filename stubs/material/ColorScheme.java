package material;

/** Stand-in (UI toolkit): MaterialTheme.colorScheme, colours as ARGB longs (the M3 light baseline). */
public class ColorScheme
{
    public final long primary = 0xFF6750A4L;
    public final long primaryContainer = 0xFFEADDFFL;
    public final long onPrimaryContainer = 0xFF21005DL;
    public final long onSurface = 0xFF1D1B20L;
    public final long surfaceVariant = 0xFFE7E0ECL;
    public final long onSurfaceVariant = 0xFF49454FL;
    public final long error = 0xFFB3261EL;
}
