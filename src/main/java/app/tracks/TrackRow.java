package app.tracks;

import model.Track;

import common.CommonUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import material.MaterialComponents;
import material.Texts;

import runtime.Composer;

import ui.BaseModifier;
import kotlin.jvm.functions.Function0;

/**
 * The compact track card of the horizontal rows ("Jump back in", "Liked songs"): artwork and
 * title; a tap runs onClick.
 */
public final class TrackRow {
    private TrackRow() {
    }

    public static void Content(Track track, Function0 onClick, Composer composer, int changed) {
        MaterialComponents.card(androidx.compose.foundation.layout.c_2.o(BaseModifier.INSTANCE, 140), onClick, (Function3) (scope, c, ch) -> {
            CommonUi.albumArt(track.thumbnailUrl, androidx.compose.foundation.layout.c_2.k(BaseModifier.INSTANCE, 140), 12f, composer, 0, 0);
            Texts.text(track.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, true, 1, 0, null, null, composer, 0, 0, 0);
            return Unit.INSTANCE;
        }, composer);
    }
}
