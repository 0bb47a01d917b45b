/*
 * Shows Text as a TextView. Any non-null fontWeight makes the text bold, and the fontSize argument
 * is ignored; material3 applies the given weight and lets fontSize override the style.
 */
package material;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import runtime.Composer;

/** Stand-in (UI toolkit): material3 Text(text, ...), a TextView. 0, 0L, null and false mean "not given". */
public final class Texts
{
    private Texts()
    {
    }

    public static void text(String text, ui.Modifier modifier, long color, long fontSize, Object fontStyle,
            Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout,
            style.TextStyle style, Composer composer, int changed, int changed1, int defaults)
    {
        composer.emit(TextView::new, node -> {
            TextView view = (TextView) node.view;
            view.setText(text);
            style.TextStyle given = style == null ? ((Typography) composer.consume(TypographyKeys.localTypography)).bodyLarge : style;
            view.setTextSize(given.fontSize);
            view.setTypeface(null, fontWeight != null || given.bold ? Typeface.BOLD : Typeface.NORMAL);
            view.setTextColor((int) (color != 0L ? color
                    : ((ColorScheme) composer.consume(ColorSchemeKeys.localColorScheme)).onSurface));
            view.setMaxLines(maxLines > 0 ? maxLines : Integer.MAX_VALUE);
            view.setEllipsize(overflow == 2 ? TextUtils.TruncateAt.END : null);
            node.setModifier(modifier);
            return null;
        }, null);
    }
}
