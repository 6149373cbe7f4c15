/*
 * Builds the SQLite open helper whose callback creates, drops, validates and opens the three
 * tables, and hands out one DAO implementation per DAO type. Room calls createOpenHelper and
 * createInvalidationTracker while it initializes the database. onOpen later stores the opened
 * connection in mDatabase and starts the tracker, so change notifications begin only once a
 * connection is open. The CREATE statements, the TableInfo expectations in onValidateSchema, the
 * identity hash and the tracker's table list all describe one schema and have to change together.
 */
package com.vn.talvivan.core.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.vn.talvivan.feature.molemapper.data.MoleMapEntryDao;
import com.vn.talvivan.feature.molemapper.data.MoleMapEntryDao_Impl;
import com.vn.talvivan.feature.notificationdot.db.NotificationDotDao;
import com.vn.talvivan.feature.notificationdot.db.NotificationDotDao_Impl;
import com.vn.talvivan.feature.scanning.data.local.ScanResultDao;
import com.vn.talvivan.feature.scanning.data.local.ScanResultDao_Impl;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of TalvivanDatabase (schema version 3). The tables are the ones the DAO
 * implementations query: scanResult (ScanResultEntity), molemap_entries (MoleMapEntry) and
 * notificationDot (NotificationDotEntity). Room.databaseBuilder finds this class by name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TalvivanDatabase_Impl extends TalvivanDatabase {
  // Volatile so that the unlocked null check in scanResultDao sees a fully built instance once
  // another thread has published it; the two fields below work the same way.
  private volatile ScanResultDao _scanResultDao;

  private volatile MoleMapEntryDao _moleMapEntryDao;

  private volatile NotificationDotDao _notificationDotDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 3 is the schema version. When an existing file is opened, RoomOpenHelper compares the
    // first hash string after the delegate with the one stored in room_master_table, and accepts
    // the second as a legacy match.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only notes and groupId lack NOT NULL. onValidateSchema mirrors every type and
        // nullability, so editing one side alone makes the next open fail validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `scanResult` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fullSizeImageUri` TEXT NOT NULL, `thumbUri` TEXT NOT NULL, `probability` REAL NOT NULL, `output` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `molemap_entries` (`id` TEXT NOT NULL, `historyEntryId` TEXT NOT NULL, `isLocalEntry` INTEGER NOT NULL, `bodyLocationId` TEXT NOT NULL, `notes` TEXT, `lastUpdated` INTEGER NOT NULL, `groupId` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_molemap_entries_bodyLocationId` ON `molemap_entries` (`bodyLocationId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_molemap_entries_historyEntryId` ON `molemap_entries` (`historyEntryId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `notificationDot` (`uid` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // INSERT OR REPLACE keeps a single row holding the identity hash, which must equal the
        // first hash given to RoomOpenHelper or reopening the file fails the identity check.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '65ce40ea88413ff3e6c559d91d42a40c')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // room_master_table is left in place; when createAllTables runs afterwards, its INSERT OR
        // REPLACE overwrites the stored hash.
        db.execSQL("DROP TABLE IF EXISTS `scanResult`");
        db.execSQL("DROP TABLE IF EXISTS `molemap_entries`");
        db.execSQL("DROP TABLE IF EXISTS `notificationDot`");
        // mCallbacks is read once into a local, and a null list skips notification.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs after createAllTables on a new file, so callbacks can seed rows into tables that
        // already exist.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set before the tracker is initialized and before callbacks run, so both use
        // this connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes Room's FTS content-sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Each column gives name, SQL type, not-null, position in the primary key (1 for the
        // single key column, 0 otherwise) and default; uid is INTEGER, not null, key position 1,
        // matching its AUTOINCREMENT primary key.
        final HashMap<String, TableInfo.Column> _columnsScanResult = new HashMap<String, TableInfo.Column>(5);
        _columnsScanResult.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanResult.put("fullSizeImageUri", new TableInfo.Column("fullSizeImageUri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanResult.put("thumbUri", new TableInfo.Column("thumbUri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanResult.put("probability", new TableInfo.Column("probability", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanResult.put("output", new TableInfo.Column("output", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScanResult = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScanResult = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScanResult = new TableInfo("scanResult", _columnsScanResult, _foreignKeysScanResult, _indicesScanResult);
        // TableInfo.read inspects the live table, and equality covers columns, foreign keys and
        // indices. The first table that differs returns a failure listing expected and found, so
        // the later tables go unchecked and Room refuses to open.
        final TableInfo _existingScanResult = TableInfo.read(db, "scanResult");
        if (!_infoScanResult.equals(_existingScanResult)) {
          return new RoomOpenHelper.ValidationResult(false, "scanResult(com.vn.talvivan.feature.scanning.data.local.model.ScanResultEntity).\n"
                  + " Expected:\n" + _infoScanResult + "\n"
                  + " Found:\n" + _existingScanResult);
        }
        final HashMap<String, TableInfo.Column> _columnsMolemapEntries = new HashMap<String, TableInfo.Column>(7);
        _columnsMolemapEntries.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMolemapEntries.put("historyEntryId", new TableInfo.Column("historyEntryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMolemapEntries.put("isLocalEntry", new TableInfo.Column("isLocalEntry", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMolemapEntries.put("bodyLocationId", new TableInfo.Column("bodyLocationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMolemapEntries.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMolemapEntries.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMolemapEntries.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMolemapEntries = new HashSet<TableInfo.ForeignKey>(0);
        // Both indices are non-unique, single-column and ascending, matching the two CREATE INDEX
        // statements.
        final HashSet<TableInfo.Index> _indicesMolemapEntries = new HashSet<TableInfo.Index>(2);
        _indicesMolemapEntries.add(new TableInfo.Index("index_molemap_entries_bodyLocationId", false, Arrays.asList("bodyLocationId"), Arrays.asList("ASC")));
        _indicesMolemapEntries.add(new TableInfo.Index("index_molemap_entries_historyEntryId", false, Arrays.asList("historyEntryId"), Arrays.asList("ASC")));
        final TableInfo _infoMolemapEntries = new TableInfo("molemap_entries", _columnsMolemapEntries, _foreignKeysMolemapEntries, _indicesMolemapEntries);
        final TableInfo _existingMolemapEntries = TableInfo.read(db, "molemap_entries");
        if (!_infoMolemapEntries.equals(_existingMolemapEntries)) {
          return new RoomOpenHelper.ValidationResult(false, "molemap_entries(com.vn.talvivan.feature.molemapper.data.MoleMapEntry).\n"
                  + " Expected:\n" + _infoMolemapEntries + "\n"
                  + " Found:\n" + _existingMolemapEntries);
        }
        final HashMap<String, TableInfo.Column> _columnsNotificationDot = new HashMap<String, TableInfo.Column>(1);
        _columnsNotificationDot.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationDot = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationDot = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationDot = new TableInfo("notificationDot", _columnsNotificationDot, _foreignKeysNotificationDot, _indicesNotificationDot);
        final TableInfo _existingNotificationDot = TableInfo.read(db, "notificationDot");
        if (!_infoNotificationDot.equals(_existingNotificationDot)) {
          return new RoomOpenHelper.ValidationResult(false, "notificationDot(com.vn.talvivan.feature.notificationdot.db.NotificationDotEntity).\n"
                  + " Expected:\n" + _infoNotificationDot + "\n"
                  + " Found:\n" + _existingNotificationDot);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "65ce40ea88413ff3e6c559d91d42a40c", "0ad6ba1c0e5fc3f26e56f6e8d8ab5ff1");
    // The configured name picks the file, and a null name gives an in-memory database; the factory
    // from config builds the real helper around the RoomOpenHelper callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so both maps are empty; the listed names must match
    // the created tables for their observers to be notified.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "scanResult","molemap_entries","notificationDot");
  }

  @Override
  public void clearAllTables() {
    // Room throws here on the main thread, because the deletes and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three DELETEs commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `scanResult`");
      _db.execSQL("DELETE FROM `molemap_entries`");
      _db.execSQL("DELETE FROM `notificationDot`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run after endTransaction even when a DELETE threw. VACUUM is
      // skipped while an outer transaction is still open, because SQLite rejects it inside a
      // transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs, for Room to check
    // against the converters given to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ScanResultDao.class, ScanResultDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MoleMapEntryDao.class, MoleMapEntryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDotDao.class, NotificationDotDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so this set and the list below are empty and upgrades
    // depend on migrations supplied to the builder.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ScanResultDao scanResultDao() {
    // The fast path reads the volatile field without locking. On a miss the lock on this makes two
    // racing threads share one ScanResultDao_Impl: the second finds the field set at the inner
    // check and returns it.
    if (_scanResultDao != null) {
      return _scanResultDao;
    } else {
      synchronized(this) {
        if(_scanResultDao == null) {
          _scanResultDao = new ScanResultDao_Impl(this);
        }
        return _scanResultDao;
      }
    }
  }

  @Override
  public MoleMapEntryDao moleMapEntryDao() {
    // Same lazy pattern, sharing the lock on this with the other two accessors.
    if (_moleMapEntryDao != null) {
      return _moleMapEntryDao;
    } else {
      synchronized(this) {
        if(_moleMapEntryDao == null) {
          _moleMapEntryDao = new MoleMapEntryDao_Impl(this);
        }
        return _moleMapEntryDao;
      }
    }
  }

  @Override
  public NotificationDotDao notificationDotDao() {
    // Same lazy pattern for NotificationDotDao.
    if (_notificationDotDao != null) {
      return _notificationDotDao;
    } else {
      synchronized(this) {
        if(_notificationDotDao == null) {
          _notificationDotDao = new NotificationDotDao_Impl(this);
        }
        return _notificationDotDao;
      }
    }
  }
}
