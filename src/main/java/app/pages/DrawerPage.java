/*
 * Renders the search route from the view model's search state: a top row to edit and run the
 * query, a status line, and the matching tracks in a lazy column. Every query edit and every
 * button goes straight to the view model; the screen itself only mirrors what the search flow
 * reports. The results list is also copied into a remembered state that each row's content
 * receives along with the downloaded ids, the context and the view model.
 */
package app.pages;

import android.content.Context;

import app.download.ActionRunner;
import app.download.GroupSingletons;
import app.download.PlaylistListContent;
import app.library.actions.MusicViewModel;
import app.library.actions.SearchUiState;
import app.screen.ScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import lists.LazyLists;

import material.MaterialComponents;

import model.Track;

import runtime.Composer;
import runtime.Effects;
import runtime.MutableState;

import ui.BaseModifier;

import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * The search screen: a bar with the back icon (onBack), the query field, the clear and search
 * actions, then the matching tracks as rows.
 */
public final class DrawerPage {
    private DrawerPage() {
    }

    /**
     * onBack is the route's back action; ScreenKt passes NavSetupAction mode 2. changed is never
     * read.
     */
    public static void show(MusicViewModel viewModel, Function0 onBack, Composer composer, int changed) {
        Context context = Effects.localContext(composer);
        // The search flow is collected with a null initial value, and search is dereferenced
        // straight away below, so the flow must hold a state before this screen is first drawn.
        SearchUiState search = (SearchUiState) Effects.collectAsState(composer, viewModel.getSearchFlow(), null).getValue();
        // Downloaded track ids start as an empty set until the flow emits; each row receives this
        // state, not a snapshot of it.
        MutableState downloaded = Effects.collectAsState(composer, viewModel.getDownloadedIds(), Collections.emptySet());
        // The rows play within the shown results, so the results are kept in a state of their own.
        MutableState results = Effects.rememberState(composer, search.results);
        // Writing on every composition keeps the remembered state equal to the latest results;
        // remember alone would hold on to the first list it saw.
        results.setValue(search.results);
        MaterialComponents.column(BaseModifier.INSTANCE, (Function3) (scope, c, ch) -> {
            MaterialComponents.row(BaseModifier.INSTANCE, (Function3) (rowScope, c2, ch2) -> {
                MaterialComponents.button(onBack, null, false, GroupSingletons.searchNavIcon, composer);
                // Each keystroke is forwarded as it happens, so the query shown is always the one
                // the view model holds.
                Function1 onQueryChange = value -> {
                    viewModel.onSearchQueryChanged((String) value);
                    return Unit.INSTANCE;
                };
                // The weight makes the text field take the width left over after the icon buttons.
                MaterialComponents.textField(search.query, onQueryChange, layout.RowScope.weight(layout.RowScope.INSTANCE, BaseModifier.INSTANCE),
                        GroupSingletons.searchPlaceholder, composer);
                // ActionRunner mode 3 sits behind the clear icon and mode 2 behind the search
                // icon; both act on the view model.
                MaterialComponents.button(new ActionRunner(viewModel, 3), null, false, GroupSingletons.clearSearchAction, composer);
                MaterialComponents.button(new ActionRunner(viewModel, 2), null, false, GroupSingletons.searchAction, composer);
                return Unit.INSTANCE;
            }, composer);
            // The group key follows the branch taken (1 loading, 2 error, 3 otherwise), so the
            // composer never mixes the slots of the spinner, the error text and the empty message.
            composer.startReplaceableGroup(search.loading ? 1 : search.error != null ? 2 : 3);
            if (search.loading) {
                MaterialComponents.box(BaseModifier.INSTANCE, MaterialComponents.body(lazy.ListScope.ITEM_SCOPE, app.download.PlaybackSingletons.contentColumn), composer);
            } else if (search.error != null) {
                ScreenKt.text(search.error, composer);
            } else if (search.hasSearched && search.results.isEmpty()) {
                ScreenKt.text("No results", composer);
            }
            composer.end(false);
            // The list is captured once per composition, so the count given to items and the list
            // the rows read are always the same object.
            List<Track> tracks = search.results;
            Function1 content = scopeObject -> {
                ((lazy.ListScope) scopeObject).items(tracks.size(), new app.keys.IndexedKey(new app.lists.ListKeys(14), 24, tracks),
                        null, new PlaylistListContent(tracks, viewModel, results, context, downloaded));
                return Unit.INSTANCE;
            };
            // The lazy column is drawn even while loading or after an error, so it simply shows
            // whatever results the state still holds.
            LazyLists.lazyColumn(BaseModifier.INSTANCE, null, null, content, composer);
            return Unit.INSTANCE;
        }, composer);
    }
}
