/*
 * Coroutine body that works on a MusicViewModel: it starts LoadHomeCoroutine only when the home
 * state has no results, is not loading and has no error. i creates a fresh instance through j and
 * runs that instance's body with Unit, so each call works on its own copy bound to the same view
 * model.
 */
package app.download;

import app.library.actions.LoadHomeCoroutine;
import app.library.actions.MusicViewModel;
import app.library.actions.SearchUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class LoadAutoplayCoroutine extends Q3.i_2 implements Function2 {
    public final MusicViewModel $viewModel;

    public LoadAutoplayCoroutine(MusicViewModel musicViewModel, O3.d_2 continuation) {
        super(2, continuation);
        this.$viewModel = musicViewModel;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        h4.v_2 scope = (h4.v_2) obj;
        LoadAutoplayCoroutine coroutine = (LoadAutoplayCoroutine) j((O3.d_2) obj2, scope);
        Unit unit = Unit.INSTANCE;
        coroutine.l(unit);
        return unit;
    }

    @Override
    public final O3.d_2 j(O3.d_2 continuation, Object obj) {
        return new LoadAutoplayCoroutine(this.$viewModel, continuation);
    }

    @Override
    public final Object l(Object obj) {
        // Rethrows if obj is a failed Result, so the check below never runs on a failed resume.
        ResultKt.throwOnFailure(obj);
        MusicViewModel musicViewModel = this.$viewModel;
        SearchUiState value = musicViewModel.homeState.getValue();
        // Empty results with loading true start nothing, and so do empty results with an error
        // set. Only a state that is empty, not loading and error-free hands a new
        // LoadHomeCoroutine to h4.x_2.t.
        if (value.results.isEmpty() && !value.loading && value.error == null) {
            h4.x_2.t(androidx.lifecycle.Q_2.k(musicViewModel), null, null, new LoadHomeCoroutine(musicViewModel, null), 3);
        }
        return Unit.INSTANCE;
    }
}
