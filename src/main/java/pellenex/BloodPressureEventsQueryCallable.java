/*
 * Runs a prepared Room query against the DAO's database and turns each returned row into a blood
 * pressure event entity, for callers that execute it as a Callable. The query object is released
 * after its single run, so one instance serves one call.
 */
package pellenex;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class BloodPressureEventsQueryCallable implements Callable {
    public final RoomSQLiteQuery query;
    public final BloodPressureEventDao_Impl dao;

    public BloodPressureEventsQueryCallable(BloodPressureEventDao_Impl dao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = dao;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        // The false flag means the cursor is not copied into memory first, and no cancellation
        // signal is passed.
        Cursor _cursor = DBUtil.query(this.dao.__db, this.query, false, null);
        List<BloodPressureEventEntity> _result;
        try {
            // Each lookup throws if the result lacks that column, so the query must select all six
            // names.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
            int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
            int _cursorIndexOfSourceOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceOfData");
            int _cursorIndexOfWasTheUserUnderPhysicalActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "wasTheUserUnderPhysicalActivity");
            int _cursorIndexOfBloodPressureDayAvgSystolicDiastolicBpNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodPressureDayAvgSystolicDiastolicBpNumber");
            // Sized to the row count; an empty result gives an empty list, not null.
            _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Nullable text columns map to null, the flag is true for any nonzero integer, and
                // the average is read as text.
                _result.add(new BloodPressureEventEntity(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId), _cursor.getLong(_cursorIndexOfDateTime), _cursor.isNull(_cursorIndexOfUserID) ? null : _cursor.getString(_cursorIndexOfUserID), _cursor.isNull(_cursorIndexOfSourceOfData) ? null : _cursor.getString(_cursorIndexOfSourceOfData), _cursor.getInt(_cursorIndexOfWasTheUserUnderPhysicalActivity) != 0, _cursor.isNull(_cursorIndexOfBloodPressureDayAvgSystolicDiastolicBpNumber) ? null : _cursor.getString(_cursorIndexOfBloodPressureDayAvgSystolicDiastolicBpNumber)));
            }
            return _result;
        } finally {
            // Runs on success and on exceptions alike; release returns the query to Room's pool,
            // so it must not be used again after call.
            _cursor.close();
            this.query.release();
        }
    }
}
