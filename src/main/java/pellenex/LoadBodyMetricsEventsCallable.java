/*
 * Runs a prepared Room query against the body metrics DAO's database and maps each result row to a
 * BodyMetricsEventEntity, returning them as a list in cursor order. Column indexes are looked up
 * by name once, before any row is read. The query must therefore select all fourteen named
 * columns. The query object is released in finally after the cursor is closed, so a fresh query is
 * needed for each call.
 */
package pellenex;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class LoadBodyMetricsEventsCallable implements Callable {
    public final BodyMetricsEventDao_Impl dao;
    public final RoomSQLiteQuery query;

    @Override
    public final Object call() {
        // The false argument tells DBUtil not to copy the cursor into memory first, and null
        // passes no cancellation signal.
        Cursor query = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent, so a
            // schema mismatch fails before any row is mapped.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "dateTime");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "userID");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "sourceOfData");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "wasTheUserUnderPhysicalActivity");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "waistCircumferenceCmNumber");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "hipCircumferenceCmNumber");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "chestCircumferenceCmNumber");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "boneCompositionPercentageNumber");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "muscleCompositionPercentageNumber");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "waterCompositionPercentageNumber");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "weightKgNumber");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "heightCmNumber");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "bmiNumber");
            // getCount only presizes the list; an empty result gives an empty list, not null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // Text columns are read as null when the column holds SQL NULL.
                String id = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                // dateTime and the activity flag are read without a null check because the entity
                // takes them as a primitive long and boolean.
                long dateTime = query.getLong(columnIndexOrThrow2);
                String userId = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                String sourceOfData = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                // Any nonzero integer maps to true: for example, 1 and 2 both give true and only 0
                // gives false.
                boolean underPhysicalActivity = query.getInt(columnIndexOrThrow5) != 0;
                // Each measurement is boxed so that SQL NULL stays distinct from 0.0; a row with
                // no hip value yields hip == null rather than 0.0.
                Double waist = query.isNull(columnIndexOrThrow6) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow6));
                Double hip = query.isNull(columnIndexOrThrow7) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow7));
                Double chest = query.isNull(columnIndexOrThrow8) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow8));
                Double bone = query.isNull(columnIndexOrThrow9) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow9));
                Double muscle = query.isNull(columnIndexOrThrow10) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow10));
                Double water = query.isNull(columnIndexOrThrow11) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow11));
                Double weight = query.isNull(columnIndexOrThrow12) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow12));
                Double height = query.isNull(columnIndexOrThrow13) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow13));
                Double bmi = query.isNull(columnIndexOrThrow14) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow14));
                // The constructor arguments follow the same order as the column lookups above, so
                // adding a column means updating both places.
                arrayList.add(new BodyMetricsEventEntity(id, dateTime, userId, sourceOfData, underPhysicalActivity, waist, hip, chest, bone, muscle, water, weight, height, bmi));
            }
            return arrayList;
        } finally {
            // This runs even when mapping throws; the cursor is closed before the query is
            // released.
            query.close();
            this.query.release();
        }
    }

    public LoadBodyMetricsEventsCallable(BodyMetricsEventDao_Impl bodyMetricsDao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = bodyMetricsDao;
        this.query = roomSQLiteQuery;
    }
}
