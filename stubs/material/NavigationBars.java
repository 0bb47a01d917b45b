/*
 * Lays out NavigationBar as a full-width row and each NavigationBarItem as a Button of weight 1.
 * Enabled is ignored and the item stays clickable, unlike material3, where enabled false disables
 * it.
 */
package material;

import android.widget.Button;

/**
 * Stand-in (UI toolkit): material3 NavigationBar (a row) and NavigationBarItem (a Button of weight 1
 * with the words of its icon and label, selected when current; enabled as by default).
 */
public final class NavigationBars
{
    private NavigationBars()
    {
    }

    public static void bar(ui.Modifier modifier, long containerColor, long contentColor, float tonalElevation,
            Object windowInsets, Object content, runtime.Composer composer, int changed)
    {
        MaterialComponents.layout(layout.MeasurePolicy.ROW, (modifier == null ? ui.BaseModifier.INSTANCE : modifier)
                .then((X.q_2) node -> node.fillWidth = true), layout.RowScope.INSTANCE, content, composer);
    }

    public static void item(layout.RowScope scope, boolean selected, Object onClick, Object icon, ui.Modifier modifier,
            boolean enabled, Object label, boolean alwaysShowLabel, Object colors, Object interactionSource,
            runtime.Composer composer, int changed)
    {
        ui.Modifier weighted = layout.RowScope.weight(scope, modifier == null ? ui.BaseModifier.INSTANCE : modifier);
        MaterialComponents.labelled(onClick, weighted, true, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            runtime.Composer.invoke(icon, c, ch);
            if (label != null)
            {
                runtime.Composer.invoke(label, c, ch);
            }
            return null;
        }, Button::new, composer).view.setSelected(selected);
    }
}
