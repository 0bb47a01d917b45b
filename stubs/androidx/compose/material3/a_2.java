package androidx.compose.material3;

import android.widget.Switch;

/** Stand-in (UI toolkit): material3 Switch; enabled lost its default and is taken as the default (enabled). */
public final class a_2
{
    private a_2()
    {
    }

    public static void a(boolean checked, Object onCheckedChange, ui.Modifier modifier, Object thumbContent, boolean enabled,
            Object colors, Object interactionSource, runtime.Composer composer, int changed)
    {
        material.MaterialComponents.checkable(checked, onCheckedChange, null, modifier, Switch::new, composer);
    }
}
