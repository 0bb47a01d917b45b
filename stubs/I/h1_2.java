/*
 * The circular indicator here ignores its color, stroke width, track color and cap, while the
 * linear indicator passes all of its arguments on.
 */
package I;

/** Stand-in (UI toolkit): material.ProgressIndicators under an obfuscated name (a circular, b linear). */
public final class h1_2
{
    private h1_2()
    {
    }

    public static void a(ui.Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            runtime.Composer composer, int changed, int defaults)
    {
        material.ProgressIndicators.circular(modifier, composer);
    }

    public static void b(Object progress, ui.Modifier modifier, long color, long trackColor, int strokeCap, float gapSize,
            Object drawStopIndicator, runtime.Composer composer, int changed)
    {
        material.ProgressIndicators.linear(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator,
                composer, changed);
    }
}
