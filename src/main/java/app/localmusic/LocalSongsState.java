/*
 * Immutable snapshot of a local songs scan: loading and scanned flags, the folders found and an
 * optional error text, with value equality over all four.
 */
package app.localmusic;


import combining.MathUtils;


import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

public final class LocalSongsState {
    public final boolean loading;
    public final boolean scanned;
    public final List folders;
    public final String error;

    /**
     * Each set bit in defaults replaces an argument: 8 nulls the error, 4 empties the folders and
     * 2 clears scanned. loading is always false here. For example, defaults 14 gives an idle,
     * unscanned state with no folders and no error, whatever the other arguments are.
     */
    public LocalSongsState(boolean scanned, List folders, String error, int defaults) {
        this((defaults & 8) != 0 ? null : error, (defaults & 4) != 0 ? EmptyList.INSTANCE : folders, false, (defaults & 2) != 0 ? false : scanned);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalSongsState)) {
            return false;
        }
        LocalSongsState localSongsState = (LocalSongsState) other;
        return this.loading == localSongsState.loading && this.scanned == localSongsState.scanned && Intrinsics.areEqual(this.folders, localSongsState.folders) && Intrinsics.areEqual(this.error, localSongsState.error);
    }

    public final int hashCode() {
        int hashCode = (this.folders.hashCode() + MathUtils.combine(Boolean.hashCode(this.loading) * 31, 31, this.scanned)) * 31;
        String error = this.error;
        // A null error adds 0 to the hash.
        return hashCode + (error == null ? 0 : error.hashCode());
    }

    public final String toString() {
        return "LocalSongsState(loading=" + this.loading + ", scanned=" + this.scanned + ", folders=" + this.folders + ", error=" + this.error + ")";
    }

    public LocalSongsState(String error, List folders, boolean loading, boolean scanned) {
        // folders must be non-null; this check throws on null, so pass EmptyList for no folders.
        Intrinsics.checkNotNullParameter(folders, "folders");
        this.loading = loading;
        this.scanned = scanned;
        this.folders = folders;
        this.error = error;
    }
}
