package components;

import material.Texts;
import material.Typography;
import material.TypographyKeys;

import runtime.Composer;

import ui.BaseModifier;
import ui.Modifier;

/**
 * Small list parts: a section title and the message of an empty list.
 */
public final class Sections {
    private Sections() {
    }

    /** The title of a section; the third argument (a trailing slot) is always left out by the callers. */
    public static void sectionHeader(String title, Modifier modifier, Object trailing, Composer composer, int changed, int defaults) {
        Texts.text(title, modifier != null ? modifier : BaseModifier.INSTANCE, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 1, 0,
                null, ((Typography) composer.consume(TypographyKeys.localTypography)).titleSmall, composer, 0, 0, 0);
    }

    public static void emptyMessage(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        Texts.text(text, modifier != null ? modifier : androidx.compose.foundation.layout.a_2.i(BaseModifier.INSTANCE, 20), 0L, 0L, null,
                null, null, 0L, null, null, 0L, 0, true, 0, 0, null, null, composer, 0, 0, 0);
    }
}
