/*
 * Loads hydration events together with their amount and level rows and wraps each event in a
 * combined object. The event query runs inside a transaction so the events and the related rows
 * fetched afterwards come from the same database state. The cursor is walked twice: first to
 * gather event ids as map keys, then, after the DAO's two relationship loaders have received those
 * maps, to build each event and attach the lists found under its id. The cursor and query are
 * released before the transaction ends.
 */
package pellenex;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class WaterIntakeWithDetailsQueryTask implements Callable {
    public final RoomSQLiteQuery query;

    public final HydrationEventDao_Impl dao;

    public WaterIntakeWithDetailsQueryTask(HydrationEventDao_Impl hydrationDataDao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = hydrationDataDao;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        ArrayList arrayList;
        HydrationEventDao_Impl hydrationDataDao = this.dao;
        hydrationDataDao.database.beginTransaction();
        try {
            // true lets Room copy the cursor into memory when its window cannot hold every row,
            // which keeps the second pass workable.
            Cursor cursor = DBUtil.query(hydrationDataDao.database, this.query, true, null);
            try {
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int dateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateTime");
                int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userID");
                int sourceOfDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sourceOfData");
                int physicalActivityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wasTheUserUnderPhysicalActivity");
                int waterConsumptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "waterTotalConsumptionMlNumber");
                // Each map links an event id to the list handed to one loader; duplicate ids share
                // one key, so rows with ids "a", "a" and "b" give two keys per map.
                ArrayMap<String, ArrayList<HydrationAmountEntity>> arrayMap = new ArrayMap<>();
                ArrayMap<String, ArrayList<HydrationLevelEntity>> arrayMap2 = new ArrayMap<>();
                // First pass collects the event ids so the related rows can be loaded in bulk
                while (cursor.moveToNext()) {
                    String string = cursor.getString(idIndex);
                    if (arrayMap.get(string) == null) {
                        arrayMap.put(string, new ArrayList<>());
                    }
                    String string2 = cursor.getString(idIndex);
                    if (arrayMap2.get(string2) == null) {
                        arrayMap2.put(string2, new ArrayList<>());
                    }
                }
                // Rewinds to before the first row; without it the second loop would find the
                // cursor exhausted and return an empty list.
                cursor.moveToPosition(-1);
                hydrationDataDao.__fetchRelationshipHydrationAmountAsrooksdkHydrationAmountEntity(arrayMap);
                hydrationDataDao.__fetchRelationshipHydrationLevelAsrooksdkHydrationLevelEntity(arrayMap2);
                arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                    long dateTime = cursor.getLong(dateTimeIndex);
                    String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                    String sourceOfData = cursor.isNull(sourceOfDataIndex) ? null : cursor.getString(sourceOfDataIndex);
                    boolean underPhysicalActivity = cursor.getInt(physicalActivityIndex) != 0;
                    Double waterConsumption = cursor.isNull(waterConsumptionIndex) ? null : Double.valueOf(cursor.getDouble(waterConsumptionIndex));
                    HydrationEventEntity hydrationEventEntity = new HydrationEventEntity(id, dateTime, userId, sourceOfData, underPhysicalActivity, waterConsumption);
                    // An id missing from the map falls back to a fresh empty list, and rows
                    // sharing an id get the same list instance, so both "a" events hold one
                    // amounts list.
                    ArrayList<HydrationAmountEntity> amounts = arrayMap.get(cursor.getString(idIndex));
                    if (amounts == null) {
                        amounts = new ArrayList<>();
                    }
                    ArrayList<HydrationLevelEntity> levels = arrayMap2.get(cursor.getString(idIndex));
                    if (levels == null) {
                        levels = new ArrayList<>();
                    }
                    arrayList.add(new CompleteHydrationEvent(hydrationEventEntity, amounts, levels));
                }
                // Marked successful only after every row is built; an exception before this makes
                // endTransaction finish without committing, and the method throws.
                hydrationDataDao.database.setTransactionSuccessful();
            } finally {
                cursor.close();
                this.query.release();
            }
        } finally {
            hydrationDataDao.database.endTransaction();
        }
        // Reached only on success, after the cursor is closed and the transaction ended.
        return arrayList;
    }
}
