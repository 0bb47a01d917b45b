package app.screens;

import android.content.Context;

import app.download.ActionRunner;
import app.download.LoadAutoplayCoroutine;
import app.download.PlaylistComposables;
import app.download.QueueLazyContent;
import app.library.actions.MusicViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import lists.LazyLists;

import material.MaterialComponents;

import runtime.Composer;
import runtime.Effects;
import runtime.MutableState;

import ui.BaseModifier;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * The home screen: a refresh button, the search bar (onAction opens search), the daily-mix card,
 * the mood chips, the "Jump back in" and "Liked songs" rows, and the home results. The first visit
 * starts the home load; refresh loads it again.
 */
public final class DrawerScreen {
    /** The mood chips under the daily-mix card; a tap searches for the mood. */
    public static final List<String> moods = Arrays.asList("Chill", "Focus", "Workout", "Party", "Sleep");

    private DrawerScreen() {
    }

    public static void show(MusicViewModel viewModel, Function0 onAction, Composer composer, int changed) {
        Context context = Effects.localContext(composer);
        MutableState home = Effects.collectAsState(composer, viewModel.getHomeFlow(), null);
        // "Jump back in" shows the play history (historyFeed); recentFeed is the downloaded songs.
        MutableState recent = Effects.collectAsState(composer, viewModel.getHistoryFeed(), Collections.emptyList());
        MutableState liked = Effects.collectAsState(composer, viewModel.getSavedFeed(), Collections.emptyList());
        MutableState downloadedIds = Effects.collectAsState(composer, viewModel.getDownloadedIds(), Collections.emptySet());
        MutableState savedIds = Effects.collectAsState(composer, viewModel.getTrendingIds(), Collections.emptySet());
        Effects.launchedEffect(composer, Unit.INSTANCE, new LoadAutoplayCoroutine(viewModel, null));
        QueueLazyContent content = new QueueLazyContent(onAction, home, viewModel, moods, recent, liked, downloadedIds, context, savedIds);
        MaterialComponents.column(BaseModifier.INSTANCE, (Function3) (scope, c, ch) -> {
            MaterialComponents.button(new ActionRunner(viewModel, 1), null, false, PlaylistComposables.refreshAction, composer);
            LazyLists.lazyColumn(BaseModifier.INSTANCE, null, null, content, composer);
            return Unit.INSTANCE;
        }, composer);
    }
}
