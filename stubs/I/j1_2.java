package I;

import android.widget.RadioButton;

/** Stand-in (UI toolkit): material3 RadioButton; enabled lost its default and is taken as the default (enabled). */
public final class j1_2
{
    private j1_2()
    {
    }

    public static void a(boolean selected, Object onClick, ui.Modifier modifier, boolean enabled, Object colors,
            Object interactionSource, runtime.Composer composer, int changed)
    {
        material.MaterialComponents.checkable(selected, null, onClick, modifier, RadioButton::new, composer);
    }
}
