/*
 * Implements the Room database that holds two tables: `tb_sync_registries`, with an autoincrement
 * id and a unique (data_type, date) pair, and `tb_rook_daily_steps`, keyed by date and storing a
 * step count and an uploaded flag. createOpenHelper wires a schema-version-1 delegate into a
 * RoomOpenHelper, and the factory from the DatabaseConfiguration builds the SQLite helper from it.
 * The delegate creates, drops and validates the tables and forwards create, open and
 * destructive-migration events to any registered callbacks. Both tables are registered with the
 * invalidation tracker, and each DAO accessor lazily builds a single instance guarded by this
 * object's lock.
 */
package com.taldevex.rook.sdk.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pellenex.DailyStepsStore;
import pellenex.SyncRegistryDao;
import pellenex.QueueDatabaseHolder;
import pellenex.DailyStepsDao;
import pellenex.TableInfoJoiner;
import pellenex.ColumnMapHelper;
import pellenex.SqlBatchExecutor;

public final class RookRegistryDatabase_Impl extends RookRegistryDatabase {
  /**
   * Set once by syncDao. It is volatile so the unlocked fast-path read sees a fully constructed
   * object, and its declared type must be assignable to the SyncRegistryDao that syncDao returns.
   */
  public volatile QueueDatabaseHolder _syncRegistryDao;

  /**
   * Set once by dailyStepsDao under the same double-checked scheme; the stored DailyStepsDao is
   * returned as a DailyStepsStore.
   */
  public volatile DailyStepsDao _dailyStepsDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to Delegate is the schema version the helper checks the stored database
    // against.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The four statements are passed in order, with room_master_table last. Because of the
        // unique index, a second row with the same data_type and date cannot be inserted.
        SqlBatchExecutor.executeAll(_db, "CREATE TABLE IF NOT EXISTS `tb_sync_registries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `data_type` TEXT NOT NULL, `date` INTEGER NOT NULL)", "CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_sync_registries_data_type_date` ON `tb_sync_registries` (`data_type`, `date`)", "CREATE TABLE IF NOT EXISTS `tb_rook_daily_steps` (`date` INTEGER NOT NULL, `steps` INTEGER NOT NULL, `uploaded` INTEGER NOT NULL, PRIMARY KEY(`date`))", "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");

        // Row id 42 records the same identity hash that is passed as the first hash to
        // RoomOpenHelper below, so a later open can match the stored schema against this code.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '64f7ed9605e0fc80c23d62dc152bf609')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Both tables are dropped before the callbacks' onDestructiveMigration runs, so callbacks
        // see the database without them; a null callback list skips notification.
        _db.execSQL("DROP TABLE IF EXISTS `tb_sync_registries`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_rook_daily_steps`");
        if (RookRegistryDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = RookRegistryDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            androidx.room.RoomDatabase.Callback _callback = RookRegistryDatabase_Impl.this.mCallbacks.get(_i);
            _callback.onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (RookRegistryDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = RookRegistryDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            androidx.room.RoomDatabase.Callback _callback = RookRegistryDatabase_Impl.this.mCallbacks.get(_i);
            _callback.onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned before the invalidation tracker is initialised and before the
        // callbacks run, so both can already use the open database.
        RookRegistryDatabase_Impl.this.mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (RookRegistryDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = RookRegistryDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            androidx.room.RoomDatabase.Callback _callback = RookRegistryDatabase_Impl.this.mCallbacks.get(_i);
            _callback.onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Standard pre-migration step; neither table here is an FTS table, so it only clears
        // triggers that already exist.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // For each table an expected TableInfo is built and compared with what TableInfo.read finds
      // on disk. The first mismatch returns an invalid result whose message holds both
      // descriptions, and the second table is then not checked.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsTbSyncRegistries = new HashMap<String, TableInfo.Column>(3);
        // Primary-key position 1 marks id as the key; the other columns use 0 to mean they are not
        // part of it.
        _columnsTbSyncRegistries.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSyncRegistries.put("data_type", new TableInfo.Column("data_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The third column goes in through ColumnMapHelper, and the set it returns is used as the
        // table's foreign-key set in the expected TableInfo.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbSyncRegistries = ColumnMapHelper.putColumn(_columnsTbSyncRegistries, "date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesTbSyncRegistries = new HashSet<TableInfo.Index>(1);
        // This must match the CREATE UNIQUE INDEX statement exactly (name, unique flag, column
        // order, ascending), or validation fails.
        _indicesTbSyncRegistries.add(new TableInfo.Index("index_tb_sync_registries_data_type_date", true, Arrays.asList("data_type", "date"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoTbSyncRegistries = new TableInfo("tb_sync_registries", _columnsTbSyncRegistries, _foreignKeysTbSyncRegistries, _indicesTbSyncRegistries);
        final TableInfo _existingTbSyncRegistries = TableInfo.read(_db, "tb_sync_registries");
        if (!_infoTbSyncRegistries.equals(_existingTbSyncRegistries)) {
          return new RoomOpenHelper.ValidationResult(false, TableInfoJoiner.joinTableInfos("tb_sync_registries(com.taldevex.rook.sdk.data.database.model.SyncRegistryDbModel).\n"
                  + " Expected:\n", _infoTbSyncRegistries, "\n Found:\n", _existingTbSyncRegistries));
        }
        final HashMap<String, TableInfo.Column> _columnsTbRookDailySteps = new HashMap<String, TableInfo.Column>(3);
        _columnsTbRookDailySteps.put("date", new TableInfo.Column("date", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbRookDailySteps.put("steps", new TableInfo.Column("steps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbRookDailySteps = ColumnMapHelper.putColumn(_columnsTbRookDailySteps, "uploaded", new TableInfo.Column("uploaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        // Empty, because the primary key on date is not listed as a separate index.
        final HashSet<TableInfo.Index> _indicesTbRookDailySteps = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbRookDailySteps = new TableInfo("tb_rook_daily_steps", _columnsTbRookDailySteps, _foreignKeysTbRookDailySteps, _indicesTbRookDailySteps);
        final TableInfo _existingTbRookDailySteps = TableInfo.read(_db, "tb_rook_daily_steps");
        if (!_infoTbRookDailySteps.equals(_existingTbRookDailySteps)) {
          return new RoomOpenHelper.ValidationResult(false, TableInfoJoiner.joinTableInfos("tb_rook_daily_steps(com.taldevex.rook.sdk.data.database.model.RookDailyStepsDbModel).\n"
                  + " Expected:\n", _infoTbRookDailySteps, "\n Found:\n", _existingTbRookDailySteps));
        }
        // Reached only when both tables match their expected layout.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "64f7ed9605e0fc80c23d62dc152bf609", "19173b214b4531a8131fb294106a5ecb");
    // The helper opens the file named in the configuration, and _openCallback drives creation,
    // migration and validation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so change tracking covers only the two named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tb_sync_registries","tb_rook_daily_steps");
  }

  @Override
  public void clearAllTables() {
    // The deletes and VACUUM below block, so calling this on the main thread is rejected.
    assertNotMainThread();
    final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      beginTransaction();
      _db.execSQL("DELETE FROM `tb_sync_registries`");
      _db.execSQL("DELETE FROM `tb_rook_daily_steps`");
      setTransactionSuccessful();
    } finally {
      endTransaction();
      // Runs in finally, even when a delete failed. The WAL is checkpointed first, and VACUUM is
      // skipped while a transaction is still open, because SQLite does not allow VACUUM inside a
      // transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO maps to an empty list, so no type converters need to be supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SyncRegistryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DailyStepsStore.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty set, matching getAutoMigrations, which returns no migrations.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public SyncRegistryDao syncDao() {
    // Fast path without the lock once the DAO exists.
    if (_syncRegistryDao != null) {
      return _syncRegistryDao;
    } else {
      synchronized(this) {
        // Checking again inside the lock stops two racing threads from each creating an instance.
        if(_syncRegistryDao == null) {
          _syncRegistryDao = new QueueDatabaseHolder(this);
        }
        return _syncRegistryDao;
      }
    }
  }

  @Override
  public DailyStepsStore dailyStepsDao() {
    if (_dailyStepsDao != null) {
      return _dailyStepsDao;
    } else {
      synchronized(this) {
        // The same re-check as in syncDao, so only one DailyStepsDao is ever stored.
        if(_dailyStepsDao == null) {
          _dailyStepsDao = new DailyStepsDao(this);
        }
        return _dailyStepsDao;
      }
    }
  }
}
