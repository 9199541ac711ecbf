/*
 * Runs the blood pressure event operations against the queue database. Each suspending method
 * wraps its work in a callable that receives this DAO and runs it through CoroutinesRoom.execute,
 * so the callables can use the public database handle, insert adapter and delete statement. Both
 * reads run the same SELECT over tb_blood_pressure_events; the second takes the transaction path.
 * fillRelations appends rows of the granular systolic/diastolic table to per-owner lists that
 * already exist, and splits key sets larger than 999 into recursive batches.
 */
package pellenex;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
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
import java.util.Set;

/**
 * Room DAO for blood pressure events and their granular systolic and diastolic rows. Every call
 * runs against the database it is given.
 */
@SuppressWarnings({ "unchecked", "deprecation" })
public final class BloodPressureEventDao_Impl implements BloodPressureEventDao {
  // Shared by every callable; BloodPressureEventInsertCallable begins and ends its transaction on
  // this handle.
  public final RoomDatabase __db;

  // Built once in the constructor on the same database; BloodPressureEventInsertCallable writes
  // its entity through it.
  public final BloodPressureEventInsertAdapter __bloodPressureEventInsertAdapter;

  public final DeleteBloodPressureByIdStatement __deleteBloodPressureByIdStatement;

  public BloodPressureEventDao_Impl(final RookQueueDatabase __db) {
    this.__db = __db;
    this.__bloodPressureEventInsertAdapter = new BloodPressureEventInsertAdapter(__db);
    this.__deleteBloodPressureByIdStatement = new DeleteBloodPressureByIdStatement(__db);
  }

  // The id declared by the interface arrives here as ownerId and is passed unchanged, together
  // with this DAO, to DeleteEntityCallable.
  @Override
  public Object deleteById(final String ownerId,
      final Continuation<? super Unit> $completion) {
    // The second argument, true, runs the delete inside a transaction. The caller suspends until
    // it finishes.
    return CoroutinesRoom.execute(__db, true, new DeleteEntityCallable(this, ownerId),
        $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<BloodPressureEventEntity>> $completion) {
    final String _sql = "SELECT * FROM tb_blood_pressure_events";
    // The query has no placeholders, so zero bind arguments are reserved.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets the read be cancelled together with the calling coroutine.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false keeps this read off the transaction path, while getAllEventsWithGranularData runs the
    // same SELECT with true.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new BloodPressureEventsQueryCallable(this, _statement), $completion);
  }

  @Override
  public Object getAllEventsWithGranularData(
      final Continuation<? super List<GranularRecord>> $completion) {
    final String _sql = "SELECT * FROM tb_blood_pressure_events";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // true sends this read down the same transaction path that the writes use, unlike getAll,
    // which passes false for the same SELECT.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new BloodPressureQueryCallable(this, _statement), $completion);
  }

  @Override
  public Object insert(final BloodPressureEventEntity entity,
      final Continuation<? super Unit> $completion) {
    // Unlike the two reads, the insert is passed no cancellation signal.
    return CoroutinesRoom.execute(__db, true, new BloodPressureEventInsertCallable(this, entity),
        $completion);
  }

  // Adds each granular row to the list stored under its ownerId. Keys with no matching rows keep
  // their lists unchanged. An empty map returns before any query runs.
  public void fillRelations(
      final ArrayMap<String, ArrayList<BloodPressureGranularDataSystolicDiastolicBpNumberEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Processes the keys in batches of at most 999.
    if (_map.size() > 999) {
      // 999 matches SQLite's default limit on bound parameters per statement. For example, 2,500
      // keys run as 999, then 999, then 502 keys in the final call.
      ArrayMap<String, ArrayList<BloodPressureGranularDataSystolicDiastolicBpNumberEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<BloodPressureGranularDataSystolicDiastolicBpNumberEntity>>(999);
      // _tmpIndex counts the keys in the current batch, and _mapIndex walks the whole map by
      // position from 0 to size - 1, so each key goes into exactly one batch.
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          // A batch never holds more than 999 keys, so this call takes the single-query path below
          // and the recursion is only one level deep. The batch stores the caller's own list
          // objects, so the rows it loads land in the lists of _map.
          fillRelations(_tmpInnerMap);
          // Each batch starts with a fresh map, and a finished batch is not read again.
          _tmpInnerMap = new ArrayMap<String, ArrayList<BloodPressureGranularDataSystolicDiastolicBpNumberEntity>>(999);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial batch. It is skipped when the key count is an exact multiple of
      // 999.
      if (_tmpIndex > 0) {
        fillRelations(_tmpInnerMap);
      }
      // The batches have already served every key, so the single query below must not run as well.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`dateTime`,`ownerId`,`systolicBp`,`diastolicBp` FROM `tb_blood_pressure_granular_data_systolic_diastolic_bp_number` WHERE `ownerId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one ? per key, separated by commas; for 3 keys the clause becomes IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There is one placeholder per key and no other arguments.
    final int _argCount = 0 + _inputSize;
    // Reserves _argCount bind slots, which the loop below fills starting at index 1.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // A null key is bound as NULL. NULL never matches inside an IN list, so that key receives no
      // rows.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // No cancellation signal is passed, and this method opens no transaction of its own; any
    // transaction around the read is up to the caller.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // This index is looked up by name, while the entity fields below use fixed positions. In
      // this SELECT both refer to the ownerId column.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ownerId");
      // Without an ownerId column, no row can be matched to a list, so nothing is added.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indexes follow the column order in the SELECT above. Reordering that column
      // list requires changing them.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfDateTime = 1;
      final int _cursorIndexOfOwnerId = 2;
      final int _cursorIndexOfSystolicBp = 3;
      final int _cursorIndexOfDiastolicBp = 4;
      while (_cursor.moveToNext()) {
        // The row's ownerId is the key that selects the list this row is appended to.
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<BloodPressureGranularDataSystolicDiastolicBpNumberEntity> _tmpRelation = _map.get(_tmpKey);
        // Rows whose owner is not a key in this map are skipped.
        if (_tmpRelation != null) {
          final int _tmpId;
          // The id is read as an int, and dateTime is read below as a long.
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final long _tmpDateTime;
          _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
          final String _tmpOwnerId;
          // ownerId is the only column checked for NULL. The two pressure values are read with
          // getDouble without a null check.
          if (_cursor.isNull(_cursorIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
          }
          final double _tmpSystolicBp;
          _tmpSystolicBp = _cursor.getDouble(_cursorIndexOfSystolicBp);
          final double _tmpDiastolicBp;
          _tmpDiastolicBp = _cursor.getDouble(_cursorIndexOfDiastolicBp);
          final BloodPressureGranularDataSystolicDiastolicBpNumberEntity _item_1 = new BloodPressureGranularDataSystolicDiastolicBpNumberEntity(_tmpId,_tmpDateTime,_tmpOwnerId,_tmpSystolicBp,_tmpDiastolicBp);
          // New rows go after whatever the list already held, in cursor order; this method never
          // clears a list.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
