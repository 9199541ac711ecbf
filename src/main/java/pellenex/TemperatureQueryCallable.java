/*
 * Runs a Room query and maps every row of the cursor to a TemperatureEventEntity, returning them
 * in cursor order. Unlike the glucose query, there is no explicit transaction and no second pass,
 * since temperature events carry no child rows.
 */
package pellenex;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class TemperatureQueryCallable implements Callable {
   public final RoomSQLiteQuery query;
   public final TemperatureEventDao_Impl dao;

   public TemperatureQueryCallable(TemperatureEventDao_Impl dao, RoomSQLiteQuery query) {
      this.dao = dao;
      this.query = query;
   }

   @Override
   public final Object call() {
      // The cursor is opened directly on the database with no surrounding beginTransaction call.
      Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);

      ArrayList<TemperatureEventEntity> list;
      try {
         // Each lookup throws if its column is missing, so a result set lacking any of these nine
         // columns fails before a row is read.
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int dateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateTime");
         int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userID");
         int sourceOfDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sourceOfData");
         int physicalActivityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wasTheUserUnderPhysicalActivity");
         int minimumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "temperatureMinimumCelsius");
         int avgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "temperatureAvgCelsius");
         int maxIndex = CursorUtil.getColumnIndexOrThrow(cursor, "temperatureMaxCelsius");
         int deltaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "temperatureDeltaCelsius");
         list = new ArrayList<>(cursor.getCount());

         while (cursor.moveToNext()) {
            String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
            long dateTime = cursor.getLong(dateTimeIndex);
            String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
            String sourceOfData = cursor.isNull(sourceOfDataIndex) ? null : cursor.getString(sourceOfDataIndex);
            // Stored as an integer: 0 gives false, and any nonzero value such as 1 gives true.
            boolean underPhysicalActivity = cursor.getInt(physicalActivityIndex) != 0;
            // All four temperature columns are read as strings, and a NULL column stays null
            // rather than becoming an empty string.
            String minimum = cursor.isNull(minimumIndex) ? null : cursor.getString(minimumIndex);
            String avg = cursor.isNull(avgIndex) ? null : cursor.getString(avgIndex);
            String max = cursor.isNull(maxIndex) ? null : cursor.getString(maxIndex);
            String delta = cursor.isNull(deltaIndex) ? null : cursor.getString(deltaIndex);
            list.add(new TemperatureEventEntity(id, dateTime, userId, sourceOfData, underPhysicalActivity, minimum, avg, max, delta));
         }
      } finally {
         // Runs even if mapping a row throws, so the cursor is always closed and the query
         // released, and the query object is not used again afterwards.
         cursor.close();
         this.query.release();
      }

      return list;
   }
}
