package dao;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import schema.SchemaDelegate;

/**
 * The schema steps of AppDatabase. Kind 0 (1 to 2) adds the playlists and their links; kind 1
 * (2 to 3) adds the link order and the play, like and download columns of tracks.
 */
public final class SchemaMigration extends Migration {
  public final int kind;

  public SchemaMigration(int startVersion, int endVersion, int kind) {
    super(startVersion, endVersion);
    this.kind = kind;
  }

  @Override
  public void migrate(SupportSQLiteDatabase db) {
    switch (kind) {
      case 0:
        db.execSQL(SchemaDelegate.CREATE_PLAYLISTS);
        db.execSQL("CREATE TABLE IF NOT EXISTS `playlist_tracks` (`playlistId` INTEGER NOT NULL, `trackId` TEXT NOT NULL, PRIMARY KEY(`playlistId`, `trackId`), FOREIGN KEY(`playlistId`) REFERENCES `playlists`(`id`) ON DELETE CASCADE)");
        return;
      default:
        db.execSQL("ALTER TABLE `playlist_tracks` ADD COLUMN `position` INTEGER NOT NULL DEFAULT 0");
        // Existing links keep the order they were added in.
        db.execSQL("UPDATE `playlist_tracks` SET `position` = (SELECT COUNT(*) FROM `playlist_tracks` AS p WHERE p.`playlistId` = `playlist_tracks`.`playlistId` AND p.rowid < `playlist_tracks`.rowid)");
        db.execSQL("ALTER TABLE `tracks` ADD COLUMN `streamUrl` TEXT");
        db.execSQL("ALTER TABLE `tracks` ADD COLUMN `playCount` INTEGER NOT NULL DEFAULT 0");
        db.execSQL("ALTER TABLE `tracks` ADD COLUMN `savedAt` INTEGER");
        db.execSQL("ALTER TABLE `tracks` ADD COLUMN `downloadedAt` INTEGER");
        return;
    }
  }
}
