/*
 * No-argument action whose variant picks one of four behaviors on the view model. Variant 0 plays
 * the home results in random order or searches again, variant 1 searches the current query,
 * variant 2 stops after the current track, and any other variant turns the sleep timer off.
 * $this_appSettingsPage holds a SearchUiState in variants 0 and 1 and a Boolean in the others,
 * which reset it to false.
 */
package app.download;

import L.U0_2;

import app.library.actions.MusicViewModel;
import app.library.actions.SearchUiState;
import model.Track;
import app.playback.PlaybackController;
import app.playback.PlayerUiState;

import kotlinx.coroutines.Job;

import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

public final class SettingsAction implements Function0 {
    // Selects which action this lambda runs.
    public final int variant;
    public final MusicViewModel $viewModel;
    public final L.a0_2 $this_appSettingsPage;

    public SettingsAction(MusicViewModel musicViewModel, L.a0_2 mutableState, int variant) {
        this.variant = variant;
        this.$viewModel = musicViewModel;
        this.$this_appSettingsPage = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                U0_2 mutableState = this.$this_appSettingsPage;
                boolean empty = ((SearchUiState) mutableState.getValue()).results.isEmpty();
                MusicViewModel musicViewModel = this.$viewModel;
                // With results [A, B, C] the copy may shuffle to [C, A, B]. C is played and the
                // whole shuffled list becomes the queue, while the state's own list keeps its
                // order. With no results, the current query is searched instead.
                if (!empty) {
                    List results = ((SearchUiState) mutableState.getValue()).results;
                    Intrinsics.checkNotNullParameter(results, "<this>");
                    List mutableList = CollectionsKt.toMutableList(results);
                    Collections.shuffle(mutableList);
                    Object first = CollectionsKt.first(mutableList);
                    musicViewModel.playTrackInQueue((Track) first, mutableList);
                } else {
                    musicViewModel.search(((SearchUiState) mutableState.getValue()).query);
                }
                break;
            }
            case 1: {
                String query = ((SearchUiState) this.$this_appSettingsPage.getValue()).query;
                this.$viewModel.search(query);
                break;
            }
            case 2: {
                MusicViewModel musicViewModel = this.$viewModel;
                PlaybackController playerQueue = musicViewModel.container.player;
                // The sleep-timer job is cancelled and cleared and its end time zeroed before
                // stopAfterCurrent is set.
                Job sleepJob = playerQueue.sleepTimerJob;
                if (sleepJob != null) {
                    sleepJob.cancel(null);
                }
                playerQueue.sleepTimerJob = null;
                playerQueue.sleepTimerEndMs = 0L;
                playerQueue.stopAfterCurrent = true;
                k4.U_2 playbackStateFlow = playerQueue.playbackState;
                // playbackState receives, through k, a copy of its current PlayerUiState made by
                // copy$default, with true as the last value argument.
                playbackStateFlow.k(null, PlayerUiState.copy$default((PlayerUiState) playbackStateFlow.getValue(), null, null, false, false, false, null, 0L, 0L, null, 0L, true, 511));
                musicViewModel.showMessage("Stopping after this song");
                this.$this_appSettingsPage.setValue(Boolean.FALSE);
                break;
            }
            default: {
                MusicViewModel musicViewModel = this.$viewModel;
                // This variant turns the timer off through setSleepTimer(null) rather than
                // clearing the controller's fields directly as variant 2 does.
                musicViewModel.container.player.setSleepTimer(null);
                musicViewModel.showMessage("Sleep timer off");
                this.$this_appSettingsPage.setValue(Boolean.FALSE);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
