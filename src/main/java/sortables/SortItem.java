package sortables;

/** An item that SortingComparator modes 2 and up order by name and rank. */
public final class SortItem {
    public final String name;
    public final int rank;

    public SortItem(String name, int rank) {
        this.name = name;
        this.rank = rank;
    }
}
