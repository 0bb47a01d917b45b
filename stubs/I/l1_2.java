package I;

import android.widget.Button;

/** Stand-in (UI toolkit): MaterialTheme's colorScheme (j) and typography (k), FilledIconButton (d), IconButton (g). */
public final class l1_2
{
    private l1_2()
    {
    }

    public static Q_2 j(runtime.Composer composer)
    {
        return (Q_2) composer.consume(material.ColorSchemeKeys.localColorScheme);
    }

    public static R2_2 k(runtime.Composer composer)
    {
        return (R2_2) composer.consume(material.TypographyKeys.localTypography);
    }

    /** FilledIconButton; the enabled argument lost its default and is taken as the default (enabled). */
    public static void d(Object onClick, ui.Modifier modifier, boolean enabled, Object shape, Object colors,
            Object interactionSource, Object content, runtime.Composer composer, int changed)
    {
        material.MaterialComponents.labelled(onClick, modifier, true, null, content, Button::new, composer);
    }

    /** IconButton; bit 2 of the mask set means enabled was not given. */
    public static void g(Object onClick, ui.Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, runtime.Composer composer, int changed, int defaults)
    {
        material.MaterialComponents.labelled(onClick, modifier, (defaults & 4) != 0 || enabled, null, content, Button::new,
                composer);
    }
}
