package storage;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in: androidx.room.RoomDatabase as the app's generated database code calls it. It hands
 * Room's own calls on to the forms the app's code overrides, and clears the tracked tables.
 */
public abstract class BaseDatabase extends RoomDatabase {
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration config) {
        return createOpenHelper(new DatabaseConfiguration(config));
    }

    public abstract sqlite.OpenHelper createOpenHelper(DatabaseConfiguration config);

    @Override
    public List<Migration> getAutoMigrations(Map specs) {
        return getAutoMigrations(new LinkedHashMap(specs));
    }

    public abstract List getAutoMigrations(LinkedHashMap autoMigrationSpecs);

    /** Public here: the app's schema delegate, outside this class, calls it when the database opens. */
    @Override
    public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        super.internalInitInvalidationTracker(db);
    }

    /** Deletes every row of the tables the invalidation tracker watches. */
    @Override
    public void clearAllTables() {
        performClear(true, ((ChangeTracker) getInvalidationTracker()).tableNames);
    }
}
