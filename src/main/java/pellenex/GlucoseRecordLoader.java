/*
 * Runs a prepared Room query and maps every result row into a BloodGlucoseEventEntity, returning
 * them as a list. Column positions are looked up by name once; then each row's nullable text and
 * number columns are read behind a null check, while dateTime and the activity flag are read
 * directly. The cursor is closed and the query released however call ends, so the query object
 * must not be reused after call.
 */
package pellenex;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class GlucoseRecordLoader implements Callable {

    public final BloodGlucoseEventDao_Impl dao;

    public final RoomSQLiteQuery query;

    @Override
    public final Object call() {
        final Cursor cursor =
                DBUtil.query(dao.database, query, false, null);
        try {
            // Each lookup throws if the query's result lacks that column, so the query must select
            // all six names.
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int dateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateTime");
            final int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userID");
            final int sourceOfDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sourceOfData");
            final int physicalActivityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wasTheUserUnderPhysicalActivity");
            final int glucoseAvgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bloodGlucoseDayAvgMgPerDlNumber");
            // Sized to the row count up front; with no rows the loop never runs and an empty list,
            // not null, is returned.
            final List<BloodGlucoseEventEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final String id;
                if (cursor.isNull(idIndex)) {
                    id = null;
                } else {
                    id = cursor.getString(idIndex);
                }
                final long dateTime = cursor.getLong(dateTimeIndex);
                final String userId;
                if (cursor.isNull(userIdIndex)) {
                    userId = null;
                } else {
                    userId = cursor.getString(userIdIndex);
                }
                final String sourceOfData;
                if (cursor.isNull(sourceOfDataIndex)) {
                    sourceOfData = null;
                } else {
                    sourceOfData = cursor.getString(sourceOfDataIndex);
                }
                // SQLite has no boolean type, so the flag is kept as an integer: 1 gives true, 0
                // gives false, and any other nonzero value such as 2 also gives true.
                final boolean underPhysicalActivity = cursor.getInt(physicalActivityIndex) != 0;
                final Double glucoseAvg;
                if (cursor.isNull(glucoseAvgIndex)) {
                    glucoseAvg = null;
                } else {
                    glucoseAvg = cursor.getDouble(glucoseAvgIndex);
                }
                result.add(new BloodGlucoseEventEntity(id, dateTime, userId, sourceOfData, underPhysicalActivity, glucoseAvg));
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public GlucoseRecordLoader(final BloodGlucoseEventDao_Impl bloodGlucoseDaoImpl, final RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = bloodGlucoseDaoImpl;
        this.query = roomSQLiteQuery;
    }
}
