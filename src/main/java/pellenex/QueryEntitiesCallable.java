/*
 * Runs a Room query on the DAO's database and turns each cursor row into a HeartRateEventEntity,
 * keeping the cursor's order. The indices of all eleven columns are looked up by name once, then
 * each row is read field by field. Nullable columns become null and the activity flag becomes a
 * boolean. The cursor is closed and the query released in finally, so each instance serves a
 * single call.
 */
package pellenex;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class QueryEntitiesCallable implements Callable<List<HeartRateEventEntity>> {
  public final HeartRateEventDao_Impl dao;

  public final RoomSQLiteQuery query;

  @Override
  public List<HeartRateEventEntity> call() {
    // The false flag asks DBUtil not to copy the cursor, and the null argument passes no
    // cancellation signal.
    final Cursor cursor = DBUtil.query(dao.database, query, false, null);
  try {
      // getColumnIndexOrThrow throws at once if a named column is missing from the result. This
      // way a schema mismatch fails before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "dateTime");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userID");
      final int _cursorIndexOfSourceOfData = CursorUtil.getColumnIndexOrThrow(cursor, "sourceOfData");
      final int _cursorIndexOfWasTheUserUnderPhysicalActivity = CursorUtil.getColumnIndexOrThrow(cursor, "wasTheUserUnderPhysicalActivity");
      final int _cursorIndexOfHrMaxBpm = CursorUtil.getColumnIndexOrThrow(cursor, "hrMaxBpm");
      final int _cursorIndexOfHrMinimumBpm = CursorUtil.getColumnIndexOrThrow(cursor, "hrMinimumBpm");
      final int _cursorIndexOfHrAvgBpm = CursorUtil.getColumnIndexOrThrow(cursor, "hrAvgBpm");
      final int _cursorIndexOfHrRestingBpm = CursorUtil.getColumnIndexOrThrow(cursor, "hrRestingBpm");
      final int _cursorIndexOfHrvAvgRmssdNumber = CursorUtil.getColumnIndexOrThrow(cursor, "hrvAvgRmssdNumber");
      final int _cursorIndexOfHrvAvgSdnnNumber = CursorUtil.getColumnIndexOrThrow(cursor, "hrvAvgSdnnNumber");
      // The list is presized to the cursor's row count. An empty result gives an empty list, not
      // null.
      final List<HeartRateEventEntity> _result = new ArrayList<HeartRateEventEntity>(cursor.getCount());
      while (cursor.moveToNext()) {
        final HeartRateEventEntity _item;
        final String _tmpId;
        // Text and boxed numeric columns are checked with isNull first, so a SQL NULL stays null
        // instead of becoming a default value.
        if (cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = cursor.getString(_cursorIndexOfId);
        }
        final long _tmpDateTime;
        // dateTime and the activity flag are read without a null check.
        _tmpDateTime = cursor.getLong(_cursorIndexOfDateTime);
        final String _tmpUserId;
        if (cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpSourceOfData;
        if (cursor.isNull(_cursorIndexOfSourceOfData)) {
          _tmpSourceOfData = null;
        } else {
          _tmpSourceOfData = cursor.getString(_cursorIndexOfSourceOfData);
        }
        final boolean _tmpWasTheUserUnderPhysicalActivity;
        final int _tmp;
        _tmp = cursor.getInt(_cursorIndexOfWasTheUserUnderPhysicalActivity);
        // The flag is stored as an integer, and any nonzero value means true. For example, 1 gives
        // true and 0 gives false.
        _tmpWasTheUserUnderPhysicalActivity = _tmp != 0;
        // Boxed Integer and Double fields carry missing readings as null, so they cannot be
        // confused with a reading of 0.
        final Integer _tmpHrMaxBpm;
        if (cursor.isNull(_cursorIndexOfHrMaxBpm)) {
          _tmpHrMaxBpm = null;
        } else {
          _tmpHrMaxBpm = cursor.getInt(_cursorIndexOfHrMaxBpm);
        }
        final Integer _tmpHrMinimumBpm;
        if (cursor.isNull(_cursorIndexOfHrMinimumBpm)) {
          _tmpHrMinimumBpm = null;
        } else {
          _tmpHrMinimumBpm = cursor.getInt(_cursorIndexOfHrMinimumBpm);
        }
        final Integer _tmpHrAvgBpm;
        if (cursor.isNull(_cursorIndexOfHrAvgBpm)) {
          _tmpHrAvgBpm = null;
        } else {
          _tmpHrAvgBpm = cursor.getInt(_cursorIndexOfHrAvgBpm);
        }
        final Integer _tmpHrRestingBpm;
        if (cursor.isNull(_cursorIndexOfHrRestingBpm)) {
          _tmpHrRestingBpm = null;
        } else {
          _tmpHrRestingBpm = cursor.getInt(_cursorIndexOfHrRestingBpm);
        }
        final Double _tmpHrvAvgRmssdNumber;
        if (cursor.isNull(_cursorIndexOfHrvAvgRmssdNumber)) {
          _tmpHrvAvgRmssdNumber = null;
        } else {
          _tmpHrvAvgRmssdNumber = cursor.getDouble(_cursorIndexOfHrvAvgRmssdNumber);
        }
        final Double _tmpHrvAvgSdnnNumber;
        if (cursor.isNull(_cursorIndexOfHrvAvgSdnnNumber)) {
          _tmpHrvAvgSdnnNumber = null;
        } else {
          _tmpHrvAvgSdnnNumber = cursor.getDouble(_cursorIndexOfHrvAvgSdnnNumber);
        }
        // The arguments must follow the constructor's parameter order, which mirrors the order of
        // the column lookups above.
        _item = new HeartRateEventEntity(_tmpId,_tmpDateTime,_tmpUserId,_tmpSourceOfData,_tmpWasTheUserUnderPhysicalActivity,_tmpHrMaxBpm,_tmpHrMinimumBpm,_tmpHrAvgBpm,_tmpHrRestingBpm,_tmpHrvAvgRmssdNumber,_tmpHrvAvgSdnnNumber);
        _result.add(_item);
      }
      return _result;
    } finally {
      cursor.close();
      query.release();
    }
  }

  public QueryEntitiesCallable(HeartRateEventDao_Impl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }
}
