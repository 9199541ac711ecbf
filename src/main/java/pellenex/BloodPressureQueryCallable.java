/*
 * Runs a prepared blood pressure query inside a transaction and turns each row into a
 * GranularRecord that pairs the event entity with its list of granular systolic/diastolic
 * readings. It makes two passes over one cursor. The first pass collects event ids as map keys.
 * The owner's fillRelations then loads child rows into those lists, and the second pass builds the
 * records. The cursor is closed and the query released in finally blocks.
 */
package pellenex;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class BloodPressureQueryCallable implements Callable {
    public final BloodPressureEventDao_Impl owner;
    public final RoomSQLiteQuery query;

    public BloodPressureQueryCallable(BloodPressureEventDao_Impl owner, RoomSQLiteQuery query) {
        this.owner = owner;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // The transaction keeps the parent rows and the child rows read later by fillRelations
        // consistent with each other.
        this.owner.__db.beginTransaction();
        try {
            Cursor cursorQuery = DBUtil.query(this.owner.__db, this.query, true, null);
            try {
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "dateTime");
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "userID");
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "sourceOfData");
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "wasTheUserUnderPhysicalActivity");
                int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "bloodPressureDayAvgSystolicDiastolicBpNumber");
                // Keyed by event id. Duplicate ids share one list, so each distinct id gets one
                // empty list before relations are filled.
                ArrayMap<String, ArrayList<BloodPressureGranularDataSystolicDiastolicBpNumberEntity>> arrayMap = new ArrayMap<>();
                while (cursorQuery.moveToNext()) {
                    String string = cursorQuery.getString(columnIndexOrThrow);
                    if (arrayMap.get(string) == null) {
                        arrayMap.put(string, new ArrayList<>());
                    }
                }
                // Rewinds to before the first row so the second loop starts again at row zero.
                cursorQuery.moveToPosition(-1);
                owner.fillRelations(arrayMap);
                // Sized to the row count, so an empty result returns an empty list.
                ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                while (cursorQuery.moveToNext()) {
                    // The activity column is stored as an integer, and any nonzero value maps to
                    // true. If the map has no list for the id, a fresh empty list is used, so a
                    // record never holds null children.
                    arrayList.add(new GranularRecord(new BloodPressureEventEntity(cursorQuery.isNull(columnIndexOrThrow) ? null : cursorQuery.getString(columnIndexOrThrow), cursorQuery.getLong(columnIndexOrThrow2), cursorQuery.isNull(columnIndexOrThrow3) ? null : cursorQuery.getString(columnIndexOrThrow3), cursorQuery.isNull(columnIndexOrThrow4) ? null : cursorQuery.getString(columnIndexOrThrow4), cursorQuery.getInt(columnIndexOrThrow5) != 0, cursorQuery.isNull(columnIndexOrThrow6) ? null : cursorQuery.getString(columnIndexOrThrow6)), arrayMap.get(cursorQuery.getString(columnIndexOrThrow)) != null ? arrayMap.get(cursorQuery.getString(columnIndexOrThrow)) : new ArrayList()));
                }
                // Success is marked only after every row is built. An exception before this makes
                // endTransaction roll back.
                owner.__db.setTransactionSuccessful();
                return arrayList;
            } finally {
                // Runs whether mapping succeeded or threw, so the cursor and query are always
                // given back.
                cursorQuery.close();
                this.query.release();
            }
        } finally {
            owner.__db.endTransaction();
        }
    }
}
