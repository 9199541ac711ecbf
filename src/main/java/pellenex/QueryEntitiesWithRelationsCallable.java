/*
 * Loads heart rate events together with three related lists for each event, all inside one
 * database transaction. A first pass over the cursor collects every event id as a key in three
 * maps, each starting with an empty list. The maps are handed to the DAO's fill methods, the
 * cursor is rewound, and a second pass builds each event. That pass pairs each event with the
 * lists found under its id. The transaction is marked successful only after every row is built,
 * and the cursor and query are released before the transaction ends.
 */
package pellenex;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class QueryEntitiesWithRelationsCallable implements Callable<List<CompleteHeartRateEvent>> {
  public final HeartRateEventDao_Impl dao;

  public final RoomSQLiteQuery query;

  @Override
  public List<CompleteHeartRateEvent> call() {
    // The transaction wraps the main read and the three fill calls, so they all run in one
    // transaction.
    dao.database.beginTransaction();
    try {
      // Unlike the plain event query, this call passes true for DBUtil's cursor copy flag.
      final Cursor _cursor = DBUtil.query(dao.database, query, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
        final int _cursorIndexOfSourceOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceOfData");
        final int _cursorIndexOfWasTheUserUnderPhysicalActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "wasTheUserUnderPhysicalActivity");
        final int _cursorIndexOfHrMaxBpm = CursorUtil.getColumnIndexOrThrow(_cursor, "hrMaxBpm");
        final int _cursorIndexOfHrMinimumBpm = CursorUtil.getColumnIndexOrThrow(_cursor, "hrMinimumBpm");
        final int _cursorIndexOfHrAvgBpm = CursorUtil.getColumnIndexOrThrow(_cursor, "hrAvgBpm");
        final int _cursorIndexOfHrRestingBpm = CursorUtil.getColumnIndexOrThrow(_cursor, "hrRestingBpm");
        final int _cursorIndexOfHrvAvgRmssdNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hrvAvgRmssdNumber");
        final int _cursorIndexOfHrvAvgSdnnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hrvAvgSdnnNumber");
        // There are three maps keyed by event id, one for each related collection. Rows that share
        // an id share a single entry.
        final ArrayMap<String, ArrayList<HrGranularDataBpmEntity>> _collectionHrBpm = new ArrayMap<String, ArrayList<HrGranularDataBpmEntity>>();
        final ArrayMap<String, ArrayList<HrvSdnnGranularDataNumberEntity>> _collectionHrvSdnnNum = new ArrayMap<String, ArrayList<HrvSdnnGranularDataNumberEntity>>();
        final ArrayMap<String, ArrayList<HrvRmssdGranularDataNumberEntity>> _collectionHrvRmssdNum = new ArrayMap<String, ArrayList<HrvRmssdGranularDataNumberEntity>>();
        // The first pass only gathers keys. For ids "a", "b", "a", each map ends with the keys a
        // and b, and both "a" rows later get the same list instance.
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfId);
          // An entry is added only when the id is absent, so an existing list is never replaced.
          if (_collectionHrBpm.get(_tmpKey) == null) {
            _collectionHrBpm.put(_tmpKey, new ArrayList<HrGranularDataBpmEntity>());
          }
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          if (_collectionHrvSdnnNum.get(_tmpKey_1) == null) {
            _collectionHrvSdnnNum.put(_tmpKey_1, new ArrayList<HrvSdnnGranularDataNumberEntity>());
          }
          final String _tmpKey_2;
          _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
          if (_collectionHrvRmssdNum.get(_tmpKey_2) == null) {
            _collectionHrvRmssdNum.put(_tmpKey_2, new ArrayList<HrvRmssdGranularDataNumberEntity>());
          }
        }
        // The cursor moves back to before the first row, so the second moveToNext loop starts
        // again at row 0.
        _cursor.moveToPosition(-1);
        // The fill calls run after every key is collected, so each call receives the full set of
        // event ids at once.
        dao.fillHrGranularDataBpm(_collectionHrBpm);
        dao.fillHrvSdnnGranularData(_collectionHrvSdnnNum);
        dao.fillHrvRmssdGranularData(_collectionHrvRmssdNum);
        // The list is presized to the row count. A result with no rows yields an empty list.
        final List<CompleteHeartRateEvent> _result = new ArrayList<CompleteHeartRateEvent>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final CompleteHeartRateEvent _item;
          final HeartRateEventEntity _tmpEvent;
          final String _tmpId;
          // In this pass the id is null-checked for the entity, while the map lookups below use
          // getString directly.
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final long _tmpDateTime;
          // dateTime and the activity flag are read without a null check. A nonzero activity value
          // becomes true.
          _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
          final String _tmpUserId;
          if (_cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
          }
          final String _tmpSourceOfData;
          if (_cursor.isNull(_cursorIndexOfSourceOfData)) {
            _tmpSourceOfData = null;
          } else {
            _tmpSourceOfData = _cursor.getString(_cursorIndexOfSourceOfData);
          }
          final boolean _tmpWasTheUserUnderPhysicalActivity;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfWasTheUserUnderPhysicalActivity);
          _tmpWasTheUserUnderPhysicalActivity = _tmp != 0;
          // Heart rate values are boxed Integers and HRV values are boxed Doubles, so missing
          // readings stay null.
          final Integer _tmpHrMaxBpm;
          if (_cursor.isNull(_cursorIndexOfHrMaxBpm)) {
            _tmpHrMaxBpm = null;
          } else {
            _tmpHrMaxBpm = _cursor.getInt(_cursorIndexOfHrMaxBpm);
          }
          final Integer _tmpHrMinimumBpm;
          if (_cursor.isNull(_cursorIndexOfHrMinimumBpm)) {
            _tmpHrMinimumBpm = null;
          } else {
            _tmpHrMinimumBpm = _cursor.getInt(_cursorIndexOfHrMinimumBpm);
          }
          final Integer _tmpHrAvgBpm;
          if (_cursor.isNull(_cursorIndexOfHrAvgBpm)) {
            _tmpHrAvgBpm = null;
          } else {
            _tmpHrAvgBpm = _cursor.getInt(_cursorIndexOfHrAvgBpm);
          }
          final Integer _tmpHrRestingBpm;
          if (_cursor.isNull(_cursorIndexOfHrRestingBpm)) {
            _tmpHrRestingBpm = null;
          } else {
            _tmpHrRestingBpm = _cursor.getInt(_cursorIndexOfHrRestingBpm);
          }
          final Double _tmpHrvAvgRmssdNumber;
          if (_cursor.isNull(_cursorIndexOfHrvAvgRmssdNumber)) {
            _tmpHrvAvgRmssdNumber = null;
          } else {
            _tmpHrvAvgRmssdNumber = _cursor.getDouble(_cursorIndexOfHrvAvgRmssdNumber);
          }
          final Double _tmpHrvAvgSdnnNumber;
          if (_cursor.isNull(_cursorIndexOfHrvAvgSdnnNumber)) {
            _tmpHrvAvgSdnnNumber = null;
          } else {
            _tmpHrvAvgSdnnNumber = _cursor.getDouble(_cursorIndexOfHrvAvgSdnnNumber);
          }
          _tmpEvent = new HeartRateEventEntity(_tmpId,_tmpDateTime,_tmpUserId,_tmpSourceOfData,_tmpWasTheUserUnderPhysicalActivity,_tmpHrMaxBpm,_tmpHrMinimumBpm,_tmpHrAvgBpm,_tmpHrRestingBpm,_tmpHrvAvgRmssdNumber,_tmpHrvAvgSdnnNumber);
          // If the map has no list for this id, a fresh empty list is used. This way every
          // CompleteHeartRateEvent receives a non-null list.
          ArrayList<HrGranularDataBpmEntity> _tmpHrBpmCollection;
          final String _tmpKey_3;
          _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
          _tmpHrBpmCollection = _collectionHrBpm.get(_tmpKey_3);
          if (_tmpHrBpmCollection == null) {
            _tmpHrBpmCollection = new ArrayList<HrGranularDataBpmEntity>();
          }
          // The same lookup and fallback apply to the SDNN lists.
          ArrayList<HrvSdnnGranularDataNumberEntity> _tmpHrvSdnnNumCollection;
          final String _tmpKey_4;
          _tmpKey_4 = _cursor.getString(_cursorIndexOfId);
          _tmpHrvSdnnNumCollection = _collectionHrvSdnnNum.get(_tmpKey_4);
          if (_tmpHrvSdnnNumCollection == null) {
            _tmpHrvSdnnNumCollection = new ArrayList<HrvSdnnGranularDataNumberEntity>();
          }
          // The same lookup and fallback apply to the RMSSD lists.
          ArrayList<HrvRmssdGranularDataNumberEntity> _tmpHrvRmssdNumCollection;
          final String _tmpKey_5;
          _tmpKey_5 = _cursor.getString(_cursorIndexOfId);
          _tmpHrvRmssdNumCollection = _collectionHrvRmssdNum.get(_tmpKey_5);
          if (_tmpHrvRmssdNumCollection == null) {
            _tmpHrvRmssdNumCollection = new ArrayList<HrvRmssdGranularDataNumberEntity>();
          }
          // The event is built from its entity plus the three lists, in the constructor's order:
          // bpm, then SDNN, then RMSSD.
          _item = new CompleteHeartRateEvent(_tmpEvent,_tmpHrBpmCollection,_tmpHrvSdnnNumCollection,_tmpHrvRmssdNumCollection);
          _result.add(_item);
        }
        // This success mark comes only after every row is built. An exception anywhere earlier
        // leaves the transaction unmarked, so it is rolled back.
        dao.database.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        query.release();
      }
    } finally {
      // endTransaction always runs, whether it commits or rolls back depending on the success
      // mark.
      dao.database.endTransaction();
    }
  }

  public QueryEntitiesWithRelationsCallable(HeartRateEventDao_Impl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }
}
