package storage;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** Stand-in: androidx.room.DatabaseConfiguration with the fields the app's database code reads. */
public final class DatabaseConfiguration {
    public final androidx.room.DatabaseConfiguration configuration;
    public final Context context;
    public final String name;
    public final Factory factory;

    public DatabaseConfiguration(androidx.room.DatabaseConfiguration configuration) {
        this.configuration = configuration;
        this.context = configuration.context;
        this.name = configuration.name;
        this.factory = new Factory(configuration.sqliteOpenHelperFactory);
    }

    /** Stand-in: SupportSQLiteOpenHelper.Factory, taking the plain configuration holder. */
    public static final class Factory {
        public final SupportSQLiteOpenHelper.Factory factory;

        Factory(SupportSQLiteOpenHelper.Factory factory) {
            this.factory = factory;
        }

        public sqlite.OpenHelper create(sqlite.HelperConfiguration c) {
            SupportSQLiteOpenHelper helper = factory.create(SupportSQLiteOpenHelper.Configuration.builder(c.context)
                    .name(c.name).callback(c.callback).noBackupDirectory(c.useNoBackupDirectory)
                    .allowDataLossOnRecovery(c.allowDataLossOnRecovery).build());
            return new sqlite.OpenHelper.Wrapper(helper);
        }
    }
}
