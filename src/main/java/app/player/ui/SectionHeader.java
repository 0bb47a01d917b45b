package app.player.ui;

import app.download.PlaybackSingletons;
import app.library.actions.SearchUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import material.MaterialComponents;
import material.Texts;

import runtime.Composer;

import ui.BaseModifier;

import java.util.List;

/**
 * List headers picked by kind: 1 is the top of home, a search bar that runs data (the action that
 * opens search) when tapped; 2 the title of the home results, the current query or mood; 3 the
 * downloaded songs' title with their count.
 */
public final class SectionHeader implements Function3 {
    public final int kind;
    public final Object data;

    public SectionHeader(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        switch (kind) {
            case 1:
                MaterialComponents.card(BaseModifier.INSTANCE, data, (Function3) (columnScope, c, ch) -> {
                    Composer.invoke(PlaybackSingletons.searchBarContent, composer, Integer.valueOf(0));
                    return Unit.INSTANCE;
                }, composer);
                break;
            case 2:
                title(((SearchUiState) ((L.a0_2) data).getValue()).query, composer);
                break;
            default:
                title("Downloaded songs (" + ((List) data).size() + ")", composer);
                break;
        }
        return Unit.INSTANCE;
    }

    private static void title(String text, Composer composer) {
        Texts.text(text, androidx.compose.foundation.layout.a_2.j(BaseModifier.INSTANCE, 20, 8), 0L, 0L, null, null, null, 0L, null,
                null, 0L, 0, true, 1, 0, null, ((material.Typography) composer.consume(material.TypographyKeys.localTypography)).titleSmall,
                composer, 0, 0, 0);
    }
}
