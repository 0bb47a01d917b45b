package collation;

import java.util.Comparator;

/** The name order of SortItem ties: case-insensitive. */
public final class CollationKey {
    public static final Comparator<String> NAME_ORDER = String.CASE_INSENSITIVE_ORDER;

    private CollationKey() {
    }
}
