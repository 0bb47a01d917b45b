package storage;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Map;
import java.util.Set;

/** Stand-in: androidx.room.InvalidationTracker under another name; keeps its table names. */
public class ChangeTracker extends InvalidationTracker {
    public final String[] tableNames;

    public ChangeTracker(RoomDatabase database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
        this.tableNames = tableNames;
    }
}
