/*
 * Shows the progress indicators as platform ProgressBars. The linear one ignores color,
 * trackColor, strokeCap, gapSize and drawStopIndicator, which material3 applies when drawing.
 */
package material;

import android.widget.ProgressBar;

/** Stand-in (UI toolkit): material3 progress indicators as ProgressBars. */
public final class ProgressIndicators
{
    private ProgressIndicators()
    {
    }

    /** CircularProgressIndicator(): an indeterminate ProgressBar. */
    public static void circular(ui.Modifier modifier, runtime.Composer composer)
    {
        composer.emit(context -> {
            ProgressBar bar = new ProgressBar(context);
            bar.setIndeterminate(true);
            return bar;
        }, node -> {
            node.setModifier(modifier);
            return null;
        }, null);
    }

    /** LinearProgressIndicator(progress = { fraction }): a horizontal ProgressBar; the colours given as 0 are the defaults. */
    public static void linear(Object progress, ui.Modifier modifier, long color, long trackColor, int strokeCap, float gapSize,
            Object drawStopIndicator, runtime.Composer composer, int changed)
    {
        float fraction = ((Number) runtime.Composer.invoke(progress)).floatValue();
        composer.emit(context -> new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal), node -> {
            ProgressBar bar = (ProgressBar) node.view;
            bar.setIndeterminate(false);
            bar.setMax(1000);
            bar.setProgress(Math.round(Math.max(0f, Math.min(1f, fraction)) * 1000));
            node.setModifier(modifier);
            return null;
        }, null);
    }
}
