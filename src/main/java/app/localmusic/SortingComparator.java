/*
 * Comparator whose mode picks how a tie from its delegate is broken, so instances nest into a
 * chain. The loader uses modes 0 and 1 for folders, while mode 2 and the default case order
 * SortItem objects.
 */
package app.localmusic;



import collation.CollationKey;

import ordering.ComparisonLambda;

import sortables.SortItem;

import java.util.Comparator;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.comparisons.ComparisonsKt;

public final class SortingComparator implements Comparator {
    /**
     * Modes 0 and 1 are set through the two-argument constructor; the one-argument constructor
     * always selects 2.
     */
    public final int mode;
    public final Comparator delegate;

    public SortingComparator(int mode, Comparator comparator) {
        this.mode = mode;
        this.delegate = comparator;
    }

    public SortingComparator(Comparator comparator) {
        this.mode = 2;
        this.delegate = comparator;
    }

    @Override // java.util.Comparator
    public int compare(Object first, Object second) {
        switch (this.mode) {
            case 0:
                // Mode 0 needs a SortingComparator delegate; any other type fails this cast when
                // compare runs.
                SortingComparator comparator = (SortingComparator) this.delegate;
                int compare = comparator.compare(first, second);
                if (compare == 0) {
                    LocalFolder localFolder = (LocalFolder) first;
                    LocalFolder localFolder2 = (LocalFolder) second;
                    String lowerCase = localFolder.label.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    String lowerCase2 = localFolder2.label.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                    // Labels are lowercased with Locale.ROOT, so "rock" and "Rock" tie here.
                    compare = ComparisonsKt.compareValues(lowerCase, lowerCase2);
                }
                return compare;
            case 1:
                ComparisonLambda comparator2 = (ComparisonLambda) this.delegate;
                int compare2 = comparator2.compare(first, second);
                // The arguments are swapped so the larger folder comes first: 12 songs against 5
                // compares 5 with 12, which is negative and puts the first folder ahead.
                return compare2 == 0 ? ComparisonsKt.compareValues(Integer.valueOf(((LocalFolder) second).songs.size()), Integer.valueOf(((LocalFolder) first).songs.size())) : compare2;
            case 2:
                int compare3 = this.delegate.compare(first, second);
                // Ties fall back to NAME_ORDER on the items' names.
                return compare3 == 0 ? CollationKey.NAME_ORDER.compare(((SortItem) first).name, ((SortItem) second).name) : compare3;
            default:
                int compare4 = ((SortingComparator) this.delegate).compare(first, second);
                // Any mode other than 0, 1 or 2 breaks ties by ascending rank.
                return compare4 == 0 ? ComparisonsKt.compareValues(Integer.valueOf(((SortItem) first).rank), Integer.valueOf(((SortItem) second).rank)) : compare4;
        }
    }
}
