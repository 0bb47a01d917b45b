/*
 * Wraps one of four view model calls as a no-argument Kotlin function that returns Unit. The mode
 * given to the constructor picks the call once, so one class can serve as several different
 * callbacks.
 */
package app.download;

import app.library.actions.MusicViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0
{
    public final int mode;
    public final MusicViewModel scope;

    public ActionRunner(MusicViewModel scope, int mode)
    {
        this.mode = mode;
        this.scope = scope;
    }

    @Override
    public Object invoke()
    {
        switch (mode)
        {
            case 0:
            {
                scope.loadRecommendations(false);
                return Unit.INSTANCE;
            }
            case 1:
            {
                scope.loadRecommendations(true);
                return Unit.INSTANCE;
            }
            case 2:
            {
                scope.submitSearch();
                return Unit.INSTANCE;
            }
            // Any mode other than 0, 1 or 2 lands here and passes an empty string as the query.
            default:
            {
                scope.onSearchQueryChanged("");
                return Unit.INSTANCE;
            }
        }
    }
}
