/*
 * Passes each argument unchanged to Texts.text, so it keeps that stub's limits.
 */
package material;

/** Stand-in (UI toolkit): material.Texts under another name. */
public final class TextView2
{
    private TextView2()
    {
    }

    public static void Text(String text, ui.Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, style.TextStyle style,
            runtime.Composer composer, int changed, int changed1, int defaults)
    {
        Texts.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
                changed1, defaults);
    }
}
