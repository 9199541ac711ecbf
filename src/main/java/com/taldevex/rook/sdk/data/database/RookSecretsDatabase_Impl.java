/*
 * Builds the Room database with two tables: `authorizations` maps a type to an expiration time,
 * and `string_preferences` maps an identifier to a text value. createOpenHelper wraps a
 * RoomOpenHelper delegate that creates, drops, validates and opens the version 1 schema. On open
 * the delegate stores the connection and starts the invalidation tracker before it runs the
 * registered callbacks. The tracker watches both tables, clearAllTables empties them, and the two
 * DAO getters build their implementations lazily against this instance.
 */
package com.taldevex.rook.sdk.data.database;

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

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pellenex.AuthorizationDao;
import pellenex.ColumnMapHelper;
import pellenex.AuthorizationDao_Impl;
import pellenex.SqlBatchExecutor;
import pellenex.StringPreferenceDao;
import pellenex.StringPreferencesDao;
import pellenex.TableInfoJoiner;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RookSecretsDatabase_Impl extends RookSecretsDatabase {
  // Created lazily by sessionDao. It is volatile so that a thread which sees it non-null outside
  // the lock also sees a fully built object.
  public volatile AuthorizationDao_Impl _secretsDao1;

  // Follows the same lazy, volatile pattern as the field above and is filled by secretsDao.
  public volatile StringPreferencesDao _secretsDao2;

  // Static accessors used by the open helper delegate to reach protected RoomDatabase state.
  public static List getCallbacksForDrop(RookSecretsDatabase_Impl impl) {
    // Returns RoomDatabase's callback list unchanged; the list may be null, which the delegate
    // checks before each loop.
    return impl.mCallbacks;
  }

  public static List getDropCallbacks(RookSecretsDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getOpenCallbacks(RookSecretsDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getDropCallbacksList(RookSecretsDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getCreateCallbacksCheck(RookSecretsDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getCreateCallbacksSize(RookSecretsDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getCreateCallbacks(RookSecretsDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getOpenCallbacksCheck(RookSecretsDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getOpenCallbacksSize(RookSecretsDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  // Called first in onOpen, so that later work on this instance uses the connection that was just
  // opened.
  public static void setDatabase(RookSecretsDatabase_Impl impl, SupportSQLiteDatabase mDatabase) {
    impl.mDatabase = mDatabase;
  }

  // Must follow setDatabase in onOpen; it hands the open connection to the invalidation tracker.
  public static void initInvalidationTracker(RookSecretsDatabase_Impl impl, SupportSQLiteDatabase database) {
    impl.internalInitInvalidationTracker(database);
  }

  @Override
  @NonNull
  public final SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 1 is the schema version stored in the file. A file with another version makes Room
    // look for migrations or, if that is allowed, rebuild the file through dropAllTables and
    // createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Creates each table only if it is absent, then writes this schema's identity hash into
        // row 42 of room_master_table. The same hash is passed as the first string after the
        // delegate, and a stored hash that differs makes RoomOpenHelper fail the open.
        SqlBatchExecutor.executeAll(db, "CREATE TABLE IF NOT EXISTS `authorizations` (`authorization_type` TEXT NOT NULL, `expiration_date` INTEGER NOT NULL, PRIMARY KEY(`authorization_type`))", "CREATE TABLE IF NOT EXISTS `string_preferences` (`identifier` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`identifier`))", "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9331feff47986d19f9c652d9f440be89')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `authorizations`");
        db.execSQL("DROP TABLE IF EXISTS `string_preferences`");
        // Callbacks receive onDestructiveMigration only after both tables are dropped, and the
        // list size is read once before the loop.
        if (RookSecretsDatabase_Impl.getCallbacksForDrop(RookSecretsDatabase_Impl.this) != null) {
          int _size = RookSecretsDatabase_Impl.getDropCallbacks(RookSecretsDatabase_Impl.this).size();
          for (int _i = 0; _i < _size; _i++) {
            ((RoomDatabase.Callback) RookSecretsDatabase_Impl.getDropCallbacksList(RookSecretsDatabase_Impl.this).get(_i)).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // On a fresh file this runs after createAllTables, so callbacks see the new, empty schema.
        if (RookSecretsDatabase_Impl.getCreateCallbacksCheck(RookSecretsDatabase_Impl.this) != null) {
          int _size = RookSecretsDatabase_Impl.getCreateCallbacksSize(RookSecretsDatabase_Impl.this).size();
          for (int _i = 0; _i < _size; _i++) {
            ((RoomDatabase.Callback) RookSecretsDatabase_Impl.getCreateCallbacks(RookSecretsDatabase_Impl.this).get(_i)).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        RookSecretsDatabase_Impl.setDatabase(RookSecretsDatabase_Impl.this, db);
        RookSecretsDatabase_Impl.initInvalidationTracker(RookSecretsDatabase_Impl.this, db);
        if (RookSecretsDatabase_Impl.getOpenCallbacksCheck(RookSecretsDatabase_Impl.this) != null) {
          int _size = RookSecretsDatabase_Impl.getOpenCallbacksSize(RookSecretsDatabase_Impl.this).size();
          for (int _i = 0; _i < _size; _i++) {
            ((RoomDatabase.Callback) RookSecretsDatabase_Impl.getOpenCallbacks(RookSecretsDatabase_Impl.this).get(_i)).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes FTS sync triggers before a migration; the schema here declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Describes the expected shape of authorizations: authorization_type is a non-null TEXT
        // key at primary-key position 1, and expiration_date is a non-null INTEGER at position 0,
        // which means it is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsAuthorizations = new HashMap<String, TableInfo.Column>(2);
        _columnsAuthorizations.put("authorization_type", new TableInfo.Column("authorization_type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysAuthorizations = ColumnMapHelper.putColumn(_columnsAuthorizations, "expiration_date", new TableInfo.Column("expiration_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesAuthorizations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAuthorizations = new TableInfo("authorizations", _columnsAuthorizations, _foreignKeysAuthorizations, _indicesAuthorizations);
        // Reads the live table from the file. Any difference in columns, types, nullability, key
        // positions, foreign keys or indices fails validation with both descriptions in the
        // message, and string_preferences is then not checked.
        final TableInfo _existingAuthorizations = TableInfo.read(db, "authorizations");
        if (!_infoAuthorizations.equals(_existingAuthorizations)) {
          return new RoomOpenHelper.ValidationResult(false, TableInfoJoiner.joinTableInfos("authorizations(com.taldevex.rook.sdk.data.database.model.AuthorizationDbModel).\n Expected:\n",
                  _infoAuthorizations, "\n Found:\n", _existingAuthorizations));
        }
        // Runs the same check for string_preferences, where identifier is the TEXT key and value
        // is a non-null TEXT column.
        final HashMap<String, TableInfo.Column> _columnsStringPreferences = new HashMap<String, TableInfo.Column>(2);
        _columnsStringPreferences.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysStringPreferences = ColumnMapHelper.putColumn(_columnsStringPreferences, "value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesStringPreferences = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStringPreferences = new TableInfo("string_preferences", _columnsStringPreferences, _foreignKeysStringPreferences, _indicesStringPreferences);
        final TableInfo _existingStringPreferences = TableInfo.read(db, "string_preferences");
        if (!_infoStringPreferences.equals(_existingStringPreferences)) {
          return new RoomOpenHelper.ValidationResult(false, TableInfoJoiner.joinTableInfos("string_preferences(com.taldevex.rook.sdk.data.database.model.StringPreferenceDbModel).\n Expected:\n",
                  _infoStringPreferences, "\n Found:\n", _existingStringPreferences));
        }
        // Reached only when both tables match their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9331feff47986d19f9c652d9f440be89", "1a23f36ebc6b2f4083a19604b6c423e4");
    // Builds the SQLite helper with the configured file name and the Room callback above, through
    // the factory carried in config.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public final InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so only the two named tables are tracked for
    // change notifications.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "authorizations","string_preferences");
  }

  @Override
  public final void clearAllTables() {
    // Throws on the main thread, because the deletes and the VACUUM below block.
    assertNotMainThread();
    final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
    // Both deletes commit together or not at all.
    try {
      beginTransaction();
      _db.execSQL("DELETE FROM `authorizations`");
      _db.execSQL("DELETE FROM `string_preferences`");
      setTransactionSuccessful();
    } finally {
      endTransaction();
      // After the transaction ends, a full WAL checkpoint moves the written pages into the main
      // file and VACUUM shrinks it. VACUUM is skipped while an outer transaction is still open,
      // because SQLite refuses to vacuum inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public final List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Both DAOs are listed with empty converter lists, so Room supplies no type converter
    // instances to them.
    _typeConvertersMap.put(AuthorizationDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(StringPreferenceDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final AuthorizationDao sessionDao() {
    // Uses double-checked locking: the unlocked read is the fast path, and the second check inside
    // the lock stops two threads from each building a DAO.
    if (_secretsDao1 != null) {
      return _secretsDao1;
    } else {
      synchronized(this) {
        if(_secretsDao1 == null) {
          _secretsDao1 = new AuthorizationDao_Impl(this);
        }
        return _secretsDao1;
      }
    }
  }

  @Override
  public final StringPreferenceDao secretsDao() {
    // Uses the same scheme as sessionDao, building a StringPreferencesDao on first use.
    if (_secretsDao2 != null) {
      return _secretsDao2;
    } else {
      synchronized(this) {
        if(_secretsDao2 == null) {
          _secretsDao2 = new StringPreferencesDao(this);
        }
        return _secretsDao2;
      }
    }
  }
}
