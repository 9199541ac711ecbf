/*
 * Runs a prepared query and maps each result row into a mood event entity, returning them as a
 * list in cursor order. Column positions are looked up once by name before the loop and then read
 * per row. The cursor is closed and the query released whether mapping succeeds or throws, so
 * calling the task again would run a query object already handed back to Room's pool.
 */
package pellenex;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class MoodEntriesQueryTask implements Callable {
    public final RoomSQLiteQuery query;

    public final MoodEventDao_Impl dao;

    public MoodEntriesQueryTask(MoodEventDao_Impl moodEventDao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = moodEventDao;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        // false skips copying the cursor into memory, since the rows are read in one forward pass;
        // null means no cancellation signal.
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // getColumnIndexOrThrow throws if the result lacks any of these columns, so the query
            // must select all nine.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int dateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateTime");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userID");
            int sourceOfDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sourceOfData");
            int physicalActivityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wasTheUserUnderPhysicalActivity");
            int moodMinimumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "moodMinimumScale");
            int moodAvgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "moodAvgScale");
            int moodMaxIndex = CursorUtil.getColumnIndexOrThrow(cursor, "moodMaxScale");
            int moodDeltaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "moodDeltaScale");
            // Presized to the row count; an empty result yields an empty list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                long dateTime = cursor.getLong(dateTimeIndex);
                String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                String sourceOfData = cursor.isNull(sourceOfDataIndex) ? null : cursor.getString(sourceOfDataIndex);
                // The flag is stored as an integer, and any nonzero value counts as true, so 2
                // maps to true and 0 to false.
                boolean underPhysicalActivity = cursor.getInt(physicalActivityIndex) != 0;
                // Each nullable column is checked with isNull first so SQL NULL stays null instead
                // of being read as a number.
                Double moodMinimum = cursor.isNull(moodMinimumIndex) ? null : Double.valueOf(cursor.getDouble(moodMinimumIndex));
                Double moodAvg = cursor.isNull(moodAvgIndex) ? null : Double.valueOf(cursor.getDouble(moodAvgIndex));
                Double moodMax = cursor.isNull(moodMaxIndex) ? null : Double.valueOf(cursor.getDouble(moodMaxIndex));
                Double moodDelta = cursor.isNull(moodDeltaIndex) ? null : Double.valueOf(cursor.getDouble(moodDeltaIndex));
                MoodEventEntity moodEventEntity = new MoodEventEntity(id, dateTime, userId, sourceOfData, underPhysicalActivity, moodMinimum, moodAvg, moodMax, moodDelta);
                arrayList.add(moodEventEntity);
            }
            return arrayList;
        } finally {
            // Runs on success and on failure alike, so neither the cursor nor the pooled query is
            // left open.
            cursor.close();
            this.query.release();
        }
    }
}
