package widgets;

/** Stand-in (UI toolkit): material.Texts under another name. */
public final class TextWidget
{
    private TextWidget()
    {
    }

    public static void render(String text, ui.Modifier modifier, long color, long fontSize, Object fontStyle,
            Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout,
            style.TextStyle style, runtime.ComposerHandle composer, int changed, int changed1, int defaults)
    {
        material.Texts.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
                textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
                (runtime.Composer) composer, changed, changed1, defaults);
    }
}
