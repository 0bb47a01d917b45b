/*
 * Immutable snapshot of a search screen: query, results, loading and hasSearched flags, and an
 * optional error. copy$default builds a modified copy where each mask bit keeps the current field
 * instead of the passed one, and equals, hashCode and toString cover all five fields.
 */
package app.library.actions;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import util.HashHelpers;

import java.util.List;

public final class SearchUiState {
    public final String error;
    public final boolean hasSearched;
    public final boolean loading;
    public final String query;
    public final List results;

    public SearchUiState(String query, List results, boolean loading, boolean hasSearched, String error) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(results, "results");
        this.query = query;
        this.results = results;
        this.loading = loading;
        this.hasSearched = hasSearched;
        this.error = error;
    }

    public SearchUiState(String query, int mask) {
        // With bit 1 of mask set the query argument is ignored and an empty query is used, so
        // callers may pass null; results start empty, both flags false and no error.
        this((mask & 1) != 0 ? "" : query, EmptyList.INSTANCE, false, false, null);
    }

    /**
     * Mask bits 1, 2, 4, 8 and 16 keep query, results, loading, hasSearched and error; e.g. mask
     * 29 keeps every field except results, which then comes from the argument.
     */
    public static SearchUiState copy$default(SearchUiState searchUiState, String query, List results, boolean loading, boolean hasSearched, String error, int mask) {
        if ((mask & 1) != 0) {
            query = searchUiState.query;
        }
        if ((mask & 2) != 0) {
            results = searchUiState.results;
        }
        if ((mask & 4) != 0) {
            loading = searchUiState.loading;
        }
        if ((mask & 8) != 0) {
            hasSearched = searchUiState.hasSearched;
        }
        if ((mask & 16) != 0) {
            error = searchUiState.error;
        }
        // The checks run after defaults are applied, so a kept field always passes, while a passed
        // null query or results throws.
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(results, "results");
        return new SearchUiState(query, results, loading, hasSearched, error);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchUiState)) {
            return false;
        }
        SearchUiState searchUiState = (SearchUiState) other;
        return Intrinsics.areEqual(this.query, searchUiState.query) && Intrinsics.areEqual(this.results, searchUiState.results) && this.loading == searchUiState.loading && this.hasSearched == searchUiState.hasSearched && Intrinsics.areEqual(this.error, searchUiState.error);
    }

    @Override
    public int hashCode() {
        int queryHash = this.query.hashCode() * 31;
        // Each field is folded in with multiplier 31, and a null error adds 0.
        int combined = HashHelpers.mixBoolean(HashHelpers.mixBoolean((this.results.hashCode() + queryHash) * 31, 31, this.loading), 31, this.hasSearched);
        String error = this.error;
        return combined + (error == null ? 0 : error.hashCode());
    }

    @Override
    public String toString() {
        return "SearchUiState(query=" + this.query + ", results=" + this.results + ", loading=" + this.loading + ", hasSearched=" + this.hasSearched + ", error=" + this.error + ")";
    }
}
