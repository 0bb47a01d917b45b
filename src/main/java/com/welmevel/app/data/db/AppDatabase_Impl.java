/*
 * Concrete database class that registers three tables for change tracking, builds the SQLite open
 * helper from the configuration it is given, declares no automatic migrations, specs or type
 * converters, and creates each DAO lazily. Both DAO getters use double-checked locking on this
 * object over volatile fields, so all threads share one instance of each DAO.
 */
package com.welmevel.app.data.db;

import android.content.Context;

import dao.PlaylistDao;
import dao.TrackDao;

import helper.OpenCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import schema.SchemaDelegate;

import sqlite.HelperConfiguration;
import sqlite.OpenHelper;

import storage.ChangeTracker;
import storage.DatabaseConfiguration;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  public volatile TrackDao _trackDao;

  public volatile PlaylistDao _playlistDao;

  @Override
  public final ChangeTracker createInvalidationTracker() {
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tracked tables are tracks, playlists and playlist_tracks; no shadow tables or views are
    // mapped, so both maps stay empty.
    return new ChangeTracker(this, shadowTablesMap, _viewTables, "tracks","playlists","playlist_tracks");
  }

  @Override
  public final OpenHelper createOpenHelper(final DatabaseConfiguration config) {
    final OpenCallback _openCallback = new OpenCallback(config, new SchemaDelegate(this), "3ea2d27d29ea6ca33821dc43661e656f", "7ae9bacef67ba148b64d831d2e4bea22");
    final Context _context = config.context;
    final HelperConfiguration _sqliteConfig = new HelperConfiguration(_context, config.name, _openCallback, false, false);
    // The helper comes from the factory held in the configuration, with this class's OpenCallback
    // passed in through the HelperConfiguration.
    final OpenHelper _helper = config.factory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final List getAutoMigrations(final LinkedHashMap autoMigrationSpecs) {
    // Returns a new empty list on each call, so no automatic migrations are registered whatever
    // specs are passed in.
    final List _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO maps to an empty list, so neither one requires a type converter.
    _typeConvertersMap.put(TrackDao.class, Collections.emptyList());
    _typeConvertersMap.put(PlaylistDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final PlaylistDao getPlaylistDao() {
    // The first check reads the volatile field without locking; the second check inside the lock
    // stops two threads that both saw null from building two DAOs.
    if (_playlistDao != null) {
      return _playlistDao;
    } else {
      synchronized(this) {
        if(_playlistDao == null) {
          _playlistDao = new PlaylistDao(this);
        }
        return _playlistDao;
      }
    }
  }

  @Override
  public final TrackDao getTrackDao() {
    // Same pattern as getPlaylistDao, and it locks on the same object.
    if (_trackDao != null) {
      return _trackDao;
    } else {
      synchronized(this) {
        if(_trackDao == null) {
          _trackDao = new TrackDao(this);
        }
        return _trackDao;
      }
    }
  }
}
