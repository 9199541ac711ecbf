/*
 * Every public method builds a callable or task holding this dao and passes it to
 * CoroutinesRoom.execute, and the two reads also pass a RoomSQLiteQuery and a fresh cancellation
 * signal. The two __fetchRelationship methods take a map keyed by ownerId. They split the map into
 * chunks when it exceeds the bind limit, run one IN query per chunk, and append each result row to
 * its owner's list. The lists in the map are the only output, so each key needs a non-null list
 * before the call, or that key's rows are dropped.
 */
package pellenex;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room data source for hydration events and their granular amount and level rows. Work goes
 * through CoroutinesRoom on the given database, and the boolean argument decides whether a call
 * runs inside a transaction.
 */
public final class HydrationEventDao_Impl implements HydrationEventDao {
   /**
    * This database is used by this dao's calls and read by HydrationEventDeleteByIdCallable for
    * its transaction.
    */
   public final RoomDatabase database;
   /**
    * Built once in the constructor and kept for the life of the dao.
    */
   public final WaterEventInsertionAdapter hydrationInsertionAdapter;
   /**
    * Public, and acquired and released by HydrationEventDeleteByIdCallable on each delete.
    */
   public final HydrationEventDeleteStatement hydrationDeleteStatement;

   /**
    * Adds rows from the hydration amount table to the list stored under each row's ownerId key.
    * The lists are filled in place and nothing is returned. An empty map returns at once without
    * running a query.
    */
   public final void __fetchRelationshipHydrationAmountAsrooksdkHydrationAmountEntity(
      final ArrayMap<String, ArrayList<HydrationAmountEntity>> _map) {
      // The placeholder count and the bind loop both walk this same key set, so each placeholder
      // gets exactly one key, in order.
      final Set<String> __mapKeySet = _map.keySet();
      if (__mapKeySet.isEmpty()) {
        return;
      }
      // SQLite limits bound parameters, so large key sets are fetched in chunks
      if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
        // With the limit at 999, a map of 2000 keys is sent as chunks of 999, 999 and 2. Each
        // chunk goes through this same method, which then takes the single-query path.
        ArrayMap<String, ArrayList<HydrationAmountEntity>> _tmpInnerMap = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
        // _map itself is not changed by the chunk calls, so its size stays fixed for the loop.
        final int _mapSize = _map.size();
        int _tmpIndex = 0;
        int _limit = 0;
        while (_tmpIndex < _mapSize) {
          // The list object is stored by reference, so rows that the chunk call appends land in
          // the caller's original list.
          _tmpInnerMap.put(_map.keyAt(_tmpIndex), _map.valueAt(_tmpIndex));
          _tmpIndex++;
          // The pre-increment counts the key just added. A full chunk is flushed, and the next
          // keys go into a fresh map.
          if (++_limit == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            __fetchRelationshipHydrationAmountAsrooksdkHydrationAmountEntity(_tmpInnerMap);
            // A new map starts the next chunk, and the flushed map is not reused.
            _tmpInnerMap = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            _limit = 0;
          }
        }
        // This sends the leftover keys. It is skipped when the key count is an exact multiple of
        // the limit, because then nothing is left.
        if (_limit > 0) {
          __fetchRelationshipHydrationAmountAsrooksdkHydrationAmountEntity(_tmpInnerMap);
        }
        return;
      }
      final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      // One placeholder is written per key, so _argCount equals the key set size and matches the
      // bind loop below.
      final int _argCount = PlaceholderAppender.appendInClause(_stringBuilder, "SELECT `id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`hydrationAmountMl` FROM `tb_hydration_amount_granular_data_ml_number` WHERE `ownerId` IN (", __mapKeySet, _stringBuilder, ")");
      // _argCount sizes the query's argument slots and must equal the number of bind calls below.
      final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _argCount );
      // SQLite bind indices start at 1, not 0.
      int _argIndex = 1;
      for (String _item : __mapKeySet) {
        // A null key binds SQL NULL, and `ownerId IN (NULL)` never matches, so that key collects
        // no rows.
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _item);
        }
        _argIndex ++;
      }
      // The query runs directly on the calling thread and within any open transaction. false
      // leaves the cursor uncopied, and null means no cancellation signal.
      final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
      try {
        // The key column is found by name, while the field columns below use fixed positions.
        final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ownerId");
        // Without an ownerId column no row can be matched to a list. The finally block still
        // closes the cursor.
        if (_itemKeyIndex == -1) {
          return;
        }
        // These fixed indices follow the column order in the SELECT above. Change them together.
        final int _cursorIndexOfId = 0;
        final int _cursorIndexOfDateTime = 1;
        final int _cursorIndexOfOwnerId = 2;
        final int _cursorIndexOfIntervalDurationSeconds = 3;
        final int _cursorIndexOfHydrationAmountMl = 4;
        // For example, the map {a:[], b:[]} with two matching rows for a becomes {a:[r1, r2],
        // b:[]}, and b keeps its empty list.
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          // Every returned row matched a non-null key in the IN list, so this lookup normally
          // finds that key's list.
          _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<HydrationAmountEntity> _tmpRelation = _map.get(_tmpKey);
          // A row whose ownerId is not a key in the map is skipped.
          if (_tmpRelation != null) {
            final HydrationAmountEntity _item_1;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final long _tmpDateTime;
            _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
            final String _tmpOwnerId;
            // Of these columns only ownerId is read as nullable. The others are read as
            // primitives.
            if (_cursor.isNull(_cursorIndexOfOwnerId)) {
              _tmpOwnerId = null;
            } else {
              _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
            }
            final int _tmpIntervalDurationSeconds;
            _tmpIntervalDurationSeconds = _cursor.getInt(_cursorIndexOfIntervalDurationSeconds);
            final double _tmpHydrationAmountMl;
            _tmpHydrationAmountMl = _cursor.getDouble(_cursorIndexOfHydrationAmountMl);
            // Arguments are passed in the order of the SELECT columns.
            _item_1 = new HydrationAmountEntity(_tmpId,_tmpDateTime,_tmpOwnerId,_tmpIntervalDurationSeconds,_tmpHydrationAmountMl);
            // Rows are appended and existing items are kept, so filling the same map twice stores
            // each row twice.
            _tmpRelation.add(_item_1);
          }
        }
      } finally {
        _cursor.close();
      }
    }

   /**
    * Same as the amount variant, but reads the hydration level table and fills the lists with
    * HydrationLevelEntity rows.
    */
   public final void __fetchRelationshipHydrationLevelAsrooksdkHydrationLevelEntity(
      final ArrayMap<String, ArrayList<HydrationLevelEntity>> _map) {
      final Set<String> __mapKeySet = _map.keySet();
      if (__mapKeySet.isEmpty()) {
        return;
      }
      // SQLite limits bound parameters, so large key sets are fetched in chunks
      if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
        // Chunking mirrors the amount method, with at most MAX_BIND_PARAMETER_CNT keys per
        // recursive call, a fresh map per chunk, and a final call for any remainder.
        ArrayMap<String, ArrayList<HydrationLevelEntity>> _tmpInnerMap = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
        final int _mapSize = _map.size();
        int _tmpIndex = 0;
        int _limit = 0;
        while (_tmpIndex < _mapSize) {
          _tmpInnerMap.put(_map.keyAt(_tmpIndex), _map.valueAt(_tmpIndex));
          _tmpIndex++;
          if (++_limit == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            __fetchRelationshipHydrationLevelAsrooksdkHydrationLevelEntity(_tmpInnerMap);
            _tmpInnerMap = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            _limit = 0;
          }
        }
        if (_limit > 0) {
          __fetchRelationshipHydrationLevelAsrooksdkHydrationLevelEntity(_tmpInnerMap);
        }
        return;
      }
      final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      // Column order here fixes the cursor indices used below.
      final int _argCount = PlaceholderAppender.appendInClause(_stringBuilder, "SELECT `id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`hydrationLevelPercentage` FROM `tb_hydration_level_granular_data_percentage_number` WHERE `ownerId` IN (", __mapKeySet, _stringBuilder, ")");
      final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _argCount );
      // Keys are bound in key-set order to match the placeholders written above, and a null key
      // binds NULL and matches nothing.
      int _argIndex = 1;
      for (String _item : __mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _item);
        }
        _argIndex ++;
      }
      // Runs on the caller's thread and within any open transaction, with no cancellation signal.
      final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
      try {
        final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ownerId");
        // Without an ownerId column, every list is left as it was.
        if (_itemKeyIndex == -1) {
          return;
        }
        final int _cursorIndexOfId = 0;
        final int _cursorIndexOfDateTime = 1;
        final int _cursorIndexOfOwnerId = 2;
        final int _cursorIndexOfIntervalDurationSeconds = 3;
        // hydrationLevelPercentage is at index 4 because it is the fifth column selected.
        final int _cursorIndexOfHydrationLevelPercentage = 4;
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_itemKeyIndex);
          // A key mapped to null drops its rows, as in the amount method.
          final ArrayList<HydrationLevelEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final HydrationLevelEntity _item_1;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final long _tmpDateTime;
            _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
            final String _tmpOwnerId;
            if (_cursor.isNull(_cursorIndexOfOwnerId)) {
              _tmpOwnerId = null;
            } else {
              _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
            }
            final int _tmpIntervalDurationSeconds;
            _tmpIntervalDurationSeconds = _cursor.getInt(_cursorIndexOfIntervalDurationSeconds);
            final double _tmpHydrationLevelPercentage;
            _tmpHydrationLevelPercentage = _cursor.getDouble(_cursorIndexOfHydrationLevelPercentage);
            _item_1 = new HydrationLevelEntity(_tmpId,_tmpDateTime,_tmpOwnerId,_tmpIntervalDurationSeconds,_tmpHydrationLevelPercentage);
            // Appends in cursor order and keeps items already in the list.
            _tmpRelation.add(_item_1);
          }
        }
      } finally {
        _cursor.close();
      }
    }

   /**
    * The Kotlin suspend function takes a Continuation here and returns either the result or a
    * suspension marker as Object.
    */
   @Override
   public final Object deleteById(final String id, Continuation<? super Unit> continuation) {
      // Runs HydrationEventDeleteByIdCallable for id inside a transaction.
      return CoroutinesRoom.execute(database, true, new HydrationEventDeleteByIdCallable(this, id), continuation);
   }

   @Override
   public final Object getAllEvents(Continuation<? super List<HydrationEventEntity>> continuation) {
      final String _sql = "SELECT * FROM tb_hydration_events";
      // The SQL has no placeholders, hence zero arguments.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      // Reads every hydration event outside a transaction. The cancellation signal lets the query
      // stop when the calling coroutine is cancelled.
      return CoroutinesRoom.execute(database, false, _cancellationSignal, new WaterIntakeQueryTask(this, _statement), continuation);
   }

   @Override
   public final Object getAllEventsWithGranularData(
      Continuation<? super List<CompleteHydrationEvent>> continuation) {
      final String _sql = "SELECT * FROM tb_hydration_events";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      // Each call creates its own signal, so cancelling one read leaves other reads running.
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      // This is the same query as getAllEvents, but it runs inside a transaction, so every read
      // the task makes sees one database state.
      return CoroutinesRoom.execute(database, true, _cancellationSignal, new WaterIntakeWithDetailsQueryTask(this, _statement), continuation);
   }

   @Override
   public final Object insert(final HydrationEventEntity hydration,
      Continuation<? super Unit> continuation) {
      // Inserts a single event inside a transaction.
      return CoroutinesRoom.execute(database, true, new InsertEntityCallable(this, hydration), continuation);
   }

   /**
    * The adapter and the delete statement are built once here and reused by every call.
    */
   public HydrationEventDao_Impl(final RookQueueDatabase database) {
      super();
      // The constructor accepts only a RookQueueDatabase, but the field keeps it as a plain
      // RoomDatabase.
      this.database = database;
      this.hydrationInsertionAdapter = new WaterEventInsertionAdapter(database);
      this.hydrationDeleteStatement = new HydrationEventDeleteStatement(database);
   }
}
