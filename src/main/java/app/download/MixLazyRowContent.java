/*
 * Runs one of four actions chosen by mode. Modes 0 and 1 take up to eight entries from the list
 * held in uiState and pass them to a row receiver, with a MixListItemContent (mode 1 or 2) that
 * draws each entry. Mode 2 starts playlist creation under a given name, and any other mode starts
 * the player timer with a given number of minutes. Every mode except 0 and 1 then sets uiState to
 * false. So uiState must hold a List for modes 0 and 1 and accept a Boolean for the others.
 */
package app.download;

import app.keys.IndexedKey;
import app.keys.ItemContentType;
import app.library.actions.CreatePlaylist;
import app.library.actions.MusicViewModel;
import app.player.ui.ContentTypeKey;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class MixLazyRowContent implements Function1 {
    public final int mode;
    public final L.a0_2 uiState;
    public final MusicViewModel viewModel;

    public MixLazyRowContent(L.a0_2 uiState, MusicViewModel viewModel, int mode) {
        this.mode = mode;
        this.uiState = uiState;
        this.viewModel = viewModel;
    }

    /**
     * Stores the same three fields as the constructor above; only the argument order differs.
     */
    public MixLazyRowContent(MusicViewModel viewModel, L.a0_2 uiState, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object position) {
        // mode is fixed at construction, so an instance always takes the same branch. The argument
        // must suit that branch: a row receiver for 0 and 1, a String for 2, an Integer otherwise,
        // or the cast throws.
        switch (this.mode) {
            case 0:
                {
                    v.f_2 $this$LazyRow = (v.f_2) position;
                    Intrinsics.checkNotNullParameter($this$LazyRow, "$this$LazyRow");
                    L.a0_2 uiState = this.uiState;
                    // take caps the list at eight: a list of 3 gives 3 and a list of 12 gives its
                    // first 8. The same capped list feeds the count, both keys and the item
                    // content, so the count passed to b matches the list the content indexes.
                    List recentMixes = CollectionsKt.take((List) uiState.getValue(), 8);
                    ItemContentType chipType = new ItemContentType(15);
                    int chipCount = recentMixes.size();
                    IndexedKey chipKey = new IndexedKey(chipType, 22, recentMixes);
                    ContentTypeKey chipContentType = new ContentTypeKey(5, recentMixes);
                    // MixListItemContent mode 1 reads each index of this list as a Track.
                    MixListItemContent chipContent = new MixListItemContent(recentMixes, this.viewModel, uiState, 1);
                    $this$LazyRow.b(chipCount, chipKey, chipContentType, new T.a_2(-632812321, chipContent, true));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    v.f_2 $this$LazyRow = (v.f_2) position;
                    Intrinsics.checkNotNullParameter($this$LazyRow, "$this$LazyRow");
                    L.a0_2 uiState = this.uiState;
                    List recentMixes = CollectionsKt.take((List) uiState.getValue(), 8);
                    ItemContentType trackType = new ItemContentType(16);
                    int trackCount = recentMixes.size();
                    IndexedKey trackKey = new IndexedKey(trackType, 23, recentMixes);
                    ContentTypeKey trackContentType = new ContentTypeKey(6, recentMixes);
                    // Same steps as branch 0 apart from the numeric tags and item content mode 2,
                    // whose TrackStateAction gets 1 instead of 0.
                    MixListItemContent trackContent = new MixListItemContent(recentMixes, this.viewModel, uiState, 2);
                    $this$LazyRow.b(trackCount, trackKey, trackContentType, new T.a_2(-632812321, trackContent, true));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    String it = (String) position;
                    Intrinsics.checkNotNullParameter(it, "name");
                    MusicViewModel viewModel = this.viewModel;
                    // CreatePlaylist gets the view model and the name, and uiState is set to false
                    // only after this call returns.
                    h4.x_2.t(androidx.lifecycle.Q_2.k(viewModel), null, null, new CreatePlaylist(viewModel, it, null), 3);
                    this.uiState.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int minutes = ((Integer) position).intValue();
                    MusicViewModel viewModel = this.viewModel;
                    // The minutes are boxed again for start; for 30 the message reads "Sleep
                    // timer: 30 min".
                    viewModel.container.player.start(Integer.valueOf(minutes));
                    viewModel.showMessage("Sleep timer: " + minutes + " min");
                    this.uiState.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
        }
    }
}
