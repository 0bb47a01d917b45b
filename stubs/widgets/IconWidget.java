package widgets;

import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

/**
 * Stand-in (UI toolkit): material3 Icon(imageVector, contentDescription, modifier, tint): a plain
 * placeholder image, one solid square in the tint, carrying the description or the icon's word.
 */
public final class IconWidget
{
    private IconWidget()
    {
    }

    public static void render(graphics.VectorIcon icon, String contentDescription, ui.Modifier modifier, long tint,
            runtime.ComposerHandle handle, int changed, int defaults)
    {
        runtime.Composer composer = (runtime.Composer) handle;
        long color = tint != 0L ? tint : ((material.ColorScheme) composer.consume(material.ColorSchemeKeys.localColorScheme)).onSurfaceVariant;
        composer.emit(ImageView::new, node -> {
            ImageView view = (ImageView) node.view;
            view.setImageDrawable(new ColorDrawable((int) color));
            view.setContentDescription(contentDescription != null ? contentDescription : icon.word());
            node.width = 24;
            node.height = 24;
            if (modifier != null)
            {
                modifier.applyTo(node);
            }
            node.apply();
            return null;
        }, null);
    }
}
