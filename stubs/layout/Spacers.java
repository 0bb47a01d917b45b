package layout;

import android.view.View;

/** Stand-in (UI toolkit): Spacer(modifier), an empty view sized by the modifier. */
public final class Spacers
{
    private Spacers()
    {
    }

    public static void spacer(runtime.Composer composer, ui.Modifier modifier)
    {
        composer.emit(View::new, node -> {
            node.setModifier(modifier);
            return null;
        }, null);
    }
}
