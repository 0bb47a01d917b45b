package I;

import android.widget.Button;

/** Stand-in (UI toolkit): material3 FilterChip, a Button with its label, selected when chosen; enabled as by default. */
public final class P_2
{
    private P_2()
    {
    }

    public static void a(boolean selected, Object onClick, Object label, ui.Modifier modifier, boolean enabled,
            Object leadingIcon, Object trailingIcon, Object shape, Object colors, Object elevation, Object border,
            Object interactionSource, runtime.Composer composer, int changed, int changed1)
    {
        material.MaterialComponents.labelled(onClick, modifier, true, null, label, Button::new, composer).view
                .setSelected(selected);
    }
}
