/*
 * Passes every Text argument through unchanged to material.Texts.text.
 */
package I;

/** Stand-in (UI toolkit): material.Texts under an obfuscated name (b is Text). */
public final class M2_2
{
    private M2_2()
    {
    }

    public static void b(String text, ui.Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, style.TextStyle style,
            runtime.Composer composer, int changed, int changed1, int defaults)
    {
        material.Texts.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
                textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
                composer, changed, changed1, defaults);
    }
}
