package sqlite;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** Stand-in: androidx.sqlite's SupportSQLiteOpenHelper under another name. */
public interface OpenHelper extends SupportSQLiteOpenHelper {

    /** Hands every call on to the real helper. */
    final class Wrapper implements OpenHelper {
        private final SupportSQLiteOpenHelper helper;

        public Wrapper(SupportSQLiteOpenHelper helper) {
            this.helper = helper;
        }

        @Override public String getDatabaseName() { return helper.getDatabaseName(); }
        @Override public void setWriteAheadLoggingEnabled(boolean enabled) { helper.setWriteAheadLoggingEnabled(enabled); }
        @Override public SupportSQLiteDatabase getWritableDatabase() { return helper.getWritableDatabase(); }
        @Override public SupportSQLiteDatabase getReadableDatabase() { return helper.getReadableDatabase(); }
        @Override public void close() { helper.close(); }
    }
}
