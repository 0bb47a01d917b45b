/*
 * Creates, drops and checks the database's tables for Room. createAllTables runs the three CREATE
 * statements plus Room's master table, and dropAllTables removes the tables in dependency order.
 * onOpen turns on foreign keys and starts invalidation tracking. onValidateSchema compares each
 * table's columns on disk against COLUMNS. The constructor passes version 3 to the base delegate.
 */
package schema;

import android.database.Cursor;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import storage.BaseDatabase;

/**
 * The version 3 schema of AppDatabase: the library's tracks (with the play, like and download
 * columns the feeds read), the playlists and their ordered links to tracks.
 */
public final class SchemaDelegate extends RoomOpenHelper.Delegate {
  /**
   * id is a text primary key, so a second row with the same id conflicts on insert.
   */
  public static final String CREATE_TRACKS = "CREATE TABLE IF NOT EXISTS `tracks` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `artist` TEXT NOT NULL, `durationMs` INTEGER NOT NULL, `thumbnailUrl` TEXT, `localPath` TEXT, `streamUrl` TEXT, `playCount` INTEGER NOT NULL DEFAULT 0, `lastPlayedAt` INTEGER, `savedAt` INTEGER, `downloadedAt` INTEGER, PRIMARY KEY(`id`))";
  public static final String CREATE_PLAYLISTS = "CREATE TABLE IF NOT EXISTS `playlists` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `createdAt` INTEGER NOT NULL)";
  public static final String CREATE_PLAYLIST_TRACKS = "CREATE TABLE IF NOT EXISTS `playlist_tracks` (`playlistId` INTEGER NOT NULL, `trackId` TEXT NOT NULL, `position` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`playlistId`, `trackId`), FOREIGN KEY(`playlistId`) REFERENCES `playlists`(`id`) ON DELETE CASCADE)";

  /** The columns each table must have after a migration. */
  private static final Map<String, Set<String>> COLUMNS = new LinkedHashMap<>();

  static {
    // These sets must follow the CREATE statements. A name listed here but missing from a table
    // fails validation. A column created but not listed here is never checked.
    COLUMNS.put("tracks", new HashSet<>(Arrays.asList("id", "title", "artist", "durationMs", "thumbnailUrl", "localPath", "streamUrl", "playCount", "lastPlayedAt", "savedAt", "downloadedAt")));
    COLUMNS.put("playlists", new HashSet<>(Arrays.asList("id", "name", "createdAt")));
    COLUMNS.put("playlist_tracks", new HashSet<>(Arrays.asList("playlistId", "trackId", "position")));
  }

  public final BaseDatabase database;

  public SchemaDelegate(BaseDatabase database) {
    super(3);
    this.database = database;
  }

  @Override
  public void createAllTables(SupportSQLiteDatabase db) {
    db.execSQL(CREATE_TRACKS);
    db.execSQL(CREATE_PLAYLISTS);
    db.execSQL(CREATE_PLAYLIST_TRACKS);
    // Room's own table for the identity hash; dropAllTables does not remove it.
    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
  }

  @Override
  public void dropAllTables(SupportSQLiteDatabase db) {
    // playlist_tracks is dropped first because its foreign key references playlists.
    db.execSQL("DROP TABLE IF EXISTS `playlist_tracks`");
    db.execSQL("DROP TABLE IF EXISTS `playlists`");
    db.execSQL("DROP TABLE IF EXISTS `tracks`");
  }

  @Override
  public void onCreate(SupportSQLiteDatabase db) {
  }

  @Override
  public void onOpen(SupportSQLiteDatabase db) {
    // Deleting a playlist removes its links.
    db.execSQL("PRAGMA foreign_keys = ON");
    // Lets the feeds see every change.
    database.internalInitInvalidationTracker(db);
  }

  @Override
  public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
    // The LinkedHashMap keeps insertion order, so tables are checked as tracks, playlists,
    // playlist_tracks, and only the first failing table is reported.
    for (Map.Entry<String, Set<String>> table : COLUMNS.entrySet()) {
      Set<String> found = new HashSet<>();
      // table_info returns one row per column and no rows for a missing table. A missing table
      // therefore yields an empty set and fails below.
      try (Cursor cursor = db.query("PRAGMA table_info(`" + table.getKey() + "`)")) {
        int nameColumn = cursor.getColumnIndexOrThrow("name");
        while (cursor.moveToNext()) {
          found.add(cursor.getString(nameColumn));
        }
      }
      // Only missing columns fail; extra columns on disk pass. For example, a tracks table without
      // downloadedAt returns false with the expected set and the found set in the message.
      if (!found.containsAll(table.getValue())) {
        return new RoomOpenHelper.ValidationResult(false, table.getKey() + "\n Expected: " + table.getValue() + "\n Found: " + found);
      }
    }
    return new RoomOpenHelper.ValidationResult(true, null);
  }
}
