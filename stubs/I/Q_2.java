package I;

/** Stand-in (UI toolkit): material.ColorScheme under an obfuscated name, fields in M3 order. */
public final class Q_2 extends material.ColorScheme
{
    public final long a = primary;
    public final long c = primaryContainer;
    public final long d = onPrimaryContainer;
    public final long q = onSurface;
    public final long r = surfaceVariant;
    public final long s = onSurfaceVariant;
}
