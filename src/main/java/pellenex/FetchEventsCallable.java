/*
 * Runs a prepared Room query and maps every result row to an OxygenationEventEntity, returning
 * them as a list. Column positions are resolved once by name. Each row is then read into typed
 * locals and passed in constructor order. The cursor and the pooled query are both freed when the
 * call ends, so each instance can run its query once.
 */
package pellenex;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class FetchEventsCallable implements Callable {

    public final OxygenationEventDao_Impl dao;
    public final RoomSQLiteQuery query;

    public FetchEventsCallable(OxygenationEventDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        Cursor _cursor = DBUtil.query(this.dao.database, this.query, false, null);

        try {
            // getColumnIndexOrThrow fails immediately if the query lacks one of these columns. A
            // schema mismatch is therefore reported before any row is read.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
            int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
            int _cursorIndexOfSourceOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceOfData");
            int _cursorIndexOfWasTheUserUnderPhysicalActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "wasTheUserUnderPhysicalActivity");
            int _cursorIndexOfSaturationAvgPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "saturationAvgPercentage");
            int _cursorIndexOfVo2MaxMlPerMinPerKg = CursorUtil.getColumnIndexOrThrow(_cursor, "vo2MaxMlPerMinPerKg");

            // The list is presized to the row count, so n rows need no regrowth.
            ArrayList<OxygenationEventEntity> _result = new ArrayList<OxygenationEventEntity>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }

                // dateTime is read without a null check, so this column is treated as always
                // present.
                long _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);

                String _tmpUserID;
                if (_cursor.isNull(_cursorIndexOfUserID)) {
                    _tmpUserID = null;
                } else {
                    _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
                }

                String _tmpSourceOfData;
                if (_cursor.isNull(_cursorIndexOfSourceOfData)) {
                    _tmpSourceOfData = null;
                } else {
                    _tmpSourceOfData = _cursor.getString(_cursorIndexOfSourceOfData);
                }

                // The flag is stored as an integer and any nonzero value means true. For example,
                // 1 gives true and 0 gives false.
                final int _tmp = _cursor.getInt(_cursorIndexOfWasTheUserUnderPhysicalActivity);
                final boolean _tmpWasTheUserUnderPhysicalActivity;
                _tmpWasTheUserUnderPhysicalActivity = _tmp != 0;

                // A boxed Double is used so that a SQL NULL stays null instead of becoming 0.0.
                Double _tmpSaturationAvgPercentage;
                if (_cursor.isNull(_cursorIndexOfSaturationAvgPercentage)) {
                    _tmpSaturationAvgPercentage = null;
                } else {
                    _tmpSaturationAvgPercentage = _cursor.getDouble(_cursorIndexOfSaturationAvgPercentage);
                }

                Double _tmpVo2MaxMlPerMinPerKg;
                if (_cursor.isNull(_cursorIndexOfVo2MaxMlPerMinPerKg)) {
                    _tmpVo2MaxMlPerMinPerKg = null;
                } else {
                    _tmpVo2MaxMlPerMinPerKg = _cursor.getDouble(_cursorIndexOfVo2MaxMlPerMinPerKg);
                }

                _result.add(new OxygenationEventEntity(
                        _tmpId,
                        _tmpDateTime,
                        _tmpUserID,
                        _tmpSourceOfData,
                        _tmpWasTheUserUnderPhysicalActivity,
                        _tmpSaturationAvgPercentage,
                        _tmpVo2MaxMlPerMinPerKg
                ));
            }

            return _result;
        } finally {
            // Runs on success and on exceptions alike. Releasing returns the query to Room's pool,
            // so it must not be used again after this call.
            _cursor.close();
            this.query.release();
        }
    }
}
