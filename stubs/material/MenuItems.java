package material;

import android.widget.Button;

/** Stand-in (UI toolkit): material3 DropdownMenuItem, a Button with its text; enabled as by default. */
public final class MenuItems
{
    private MenuItems()
    {
    }

    public static void item(Object text, Object onClick, ui.Modifier modifier, Object leadingIcon, Object trailingIcon,
            boolean enabled, Object colors, Object contentPadding, Object interactionSource, runtime.Composer composer,
            int changed)
    {
        MaterialComponents.labelled(onClick, modifier, true, null, text, Button::new, composer);
    }
}
