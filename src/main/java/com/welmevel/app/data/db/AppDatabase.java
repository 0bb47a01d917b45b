/*
 * Declares the two DAO accessors that a concrete subclass must supply, plus the schema migrations
 * from version 1 to 2 and from 2 to 3.
 */
package com.welmevel.app.data.db;

import dao.PlaylistDao;
import dao.SchemaMigration;
import dao.TrackDao;

import storage.BaseDatabase;

public abstract class AppDatabase extends BaseDatabase {
    public static final SchemaMigration MIGRATION_1_2;
    public static final SchemaMigration MIGRATION_2_3;

    static {
        MIGRATION_1_2 = new SchemaMigration(1, 2, 0);
        MIGRATION_2_3 = new SchemaMigration(2, 3, 1);
    }

    public abstract PlaylistDao getPlaylistDao();

    public abstract TrackDao getTrackDao();
}
