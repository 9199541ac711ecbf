/*
 * Loads glucose events from a Room query together with each event's granular readings, all inside
 * one transaction. The cursor is read twice. The first pass puts every event id into a map of
 * empty lists, and the DAO's loadBloodGlucose is then given that map. The second pass builds each
 * event entity and pairs it with the list stored under its id. The cursor and query are released
 * before the transaction ends.
 */
package pellenex;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class GlucoseDailyQueryCallable implements Callable {
   public final RoomSQLiteQuery query;
   public final BloodGlucoseEventDao_Impl dao;

   public GlucoseDailyQueryCallable(BloodGlucoseEventDao_Impl dao, RoomSQLiteQuery query) {
      this.dao = dao;
      this.query = query;
   }

   @Override
   public final Object call() {
      this.dao.database.beginTransaction();

      ArrayList<CompleteBloodGlucoseEvent> list;
      try {
         // The query runs after the transaction has begun, so both cursor passes and the granular
         // lookup see the same state of the database.
         Cursor cursor = DBUtil.query(this.dao.database, this.query, true, null);
         try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int dateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateTime");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userID");
            int sourceOfDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sourceOfData");
            int physicalActivityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wasTheUserUnderPhysicalActivity");
            int dayAvgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bloodGlucoseDayAvgMgPerDlNumber");
            ArrayMap<String, ArrayList<BloodGlucoseGranularDataMgPerDlNumberEntity>> granularData = new ArrayMap<>();

            // Collect the keys of all events so their granular data can be loaded in one pass
            while (cursor.moveToNext()) {
               String key = cursor.getString(idIndex);
               if (granularData.get(key) == null) {
                  granularData.put(key, new ArrayList<>());
               }
            }

            // Rewinds to before the first row; without it the second loop's first moveToNext would
            // return false and the result would be empty.
            cursor.moveToPosition(-1);
            this.dao.loadBloodGlucose(granularData);
            // Sized to the row count, since each row adds exactly one event.
            list = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
               String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
               long dateTime = cursor.getLong(dateTimeIndex);
               String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
               String sourceOfData = cursor.isNull(sourceOfDataIndex) ? null : cursor.getString(sourceOfDataIndex);
               boolean underPhysicalActivity = cursor.getInt(physicalActivityIndex) != 0;
               Double dayAvg = cursor.isNull(dayAvgIndex) ? null : Double.valueOf(cursor.getDouble(dayAvgIndex));
               BloodGlucoseEventEntity event = new BloodGlucoseEventEntity(id, dateTime, userId, sourceOfData, underPhysicalActivity, dayAvg);
               ArrayList<BloodGlucoseGranularDataMgPerDlNumberEntity> eventGranularData = granularData.get(cursor.getString(idIndex));
               // An event with no entry in the map gets an empty list, so
               // CompleteBloodGlucoseEvent is never built with null granular data.
               if (eventGranularData == null) {
                  eventGranularData = new ArrayList<>();
               }

               list.add(new CompleteBloodGlucoseEvent(event, eventGranularData));
            }

            // Reached only when both passes finish; if anything throws, the transaction ends
            // without being marked successful.
            this.dao.database.setTransactionSuccessful();
         } finally {
            cursor.close();
            this.query.release();
         }
      } finally {
         this.dao.database.endTransaction();
      }

      return list;
   }
}
