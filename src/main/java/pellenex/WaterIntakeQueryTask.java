/*
 * Runs a prepared query and turns each row into a hydration event entity, returning the list in
 * cursor order. Column indexes are resolved by name once before iterating. The cursor is closed
 * and the query released in finally, whether the mapping completes or throws.
 */
package pellenex;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class WaterIntakeQueryTask implements Callable {
    public final RoomSQLiteQuery query;

    public final HydrationEventDao_Impl dao;

    public WaterIntakeQueryTask(HydrationEventDao_Impl hydrationDataDao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = hydrationDataDao;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        // false skips any in-memory copy because the cursor is read once forward; null means no
        // cancellation signal.
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // getColumnIndexOrThrow throws if any of these six columns is absent from the result.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int dateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateTime");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userID");
            int sourceOfDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sourceOfData");
            int physicalActivityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wasTheUserUnderPhysicalActivity");
            int waterConsumptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "waterTotalConsumptionMlNumber");
            // Presized to the row count; no rows give an empty list, not null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                long dateTime = cursor.getLong(dateTimeIndex);
                String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                String sourceOfData = cursor.isNull(sourceOfDataIndex) ? null : cursor.getString(sourceOfDataIndex);
                // Stored as an integer; any nonzero value is true.
                boolean underPhysicalActivity = cursor.getInt(physicalActivityIndex) != 0;
                // isNull is checked first so a missing consumption stays null rather than being
                // read as a number.
                Double waterConsumption = cursor.isNull(waterConsumptionIndex) ? null : Double.valueOf(cursor.getDouble(waterConsumptionIndex));
                HydrationEventEntity hydrationEventEntity = new HydrationEventEntity(id, dateTime, userId, sourceOfData, underPhysicalActivity, waterConsumption);
                arrayList.add(hydrationEventEntity);
            }
            return arrayList;
        } finally {
            cursor.close();
            this.query.release();
        }
    }
}
