package app.screens;

import material.MaterialComponents;

import runtime.Composer;
import runtime.ComposerHandle;

import ui.BaseModifier;

/** A page without parameters: the about card (app name and version). */
public final class ComposableScreens {
    private ComposableScreens() {
    }

    public static void content(int changed, ComposerHandle composer) {
        MaterialComponents.card(BaseModifier.INSTANCE, null, app.download.HeaderSingletons.settingsCardItem, (Composer) composer);
    }
}
