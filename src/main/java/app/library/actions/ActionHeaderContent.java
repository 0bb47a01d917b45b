/*
 * Draws the lyrics batch header from one DownloadRequests value. The button's label follows
 * running alone. The status line below is chosen by running first and finished second, so a value
 * with both flags set shows only the running progress.
 */
package app.library.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import material.MaterialComponents;
import material.Texts;

import runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The header over the downloaded songs: the "Add lyrics to all songs" button, which runs onAction,
 * and the progress of that batch while it runs or once it finished.
 */
public final class ActionHeaderContent implements Function3 {
    public final Function0 onAction;
    /**
     * Stored only; the shown invoke never reads kind.
     */
    public final int kind;
    public final DownloadRequests requests;

    public ActionHeaderContent(Function0 onAction, int kind, DownloadRequests requests) {
        this.onAction = onAction;
        this.kind = kind;
        this.requests = requests;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // The button keeps onAction as its click in every state; only its label changes while the
        // batch runs.
        MaterialComponents.button(onAction, null, false, (Function2) (c, ch) -> {
            text(requests.getRunning() ? "Adding lyrics…" : "Add lyrics to all songs", composer);
            return Unit.INSTANCE;
        }, composer);
        // The group key 1, 2 or 0 matches the branch taken below, so the running, finished and
        // idle contents never share slots. The idle case still opens and closes an empty group.
        composer.startReplaceableGroup(requests.getRunning() ? 1 : requests.getFinished() ? 2 : 0);
        if (requests.getRunning()) {
            // For example, done 3 and total 10 show "3 of 10".
            text(requests.getDone() + " of " + requests.getTotal(), composer);
        } else if (requests.getFinished()) {
            // For example, saved 7 and missed 3 show "Saved 7, not found 3".
            text("Saved " + requests.getSaved() + ", not found " + requests.getMissed(), composer);
        }
        composer.end(false);
        return Unit.INSTANCE;
    }

    private static void text(String value, Composer composer) {
        Texts.text(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 0, 0, null, null, composer, 0, 0, 0);
    }
}
