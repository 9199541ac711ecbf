/*
 * Loads temperature event rows, together with each event's granular temperature readings, as
 * CompleteTemperatureEvent objects inside one database transaction. The cursor is walked twice.
 * The first pass collects each event id into a map. The DAO's fetchTemperatureGranularData is then
 * given that map. The second pass builds each entity and pairs it with the list its id maps to.
 * Cursor closing, query release and the end of the transaction sit in finally blocks, so they run
 * even when reading fails.
 */
package pellenex;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Callable run by the DAO to turn its prepared query into a list of complete temperature events.
 */
public final class TemperatureDataCallable implements Callable {
    public final RoomSQLiteQuery roomQuery;
    public final TemperatureEventDao_Impl dao;

    @Override
    public final Object call() {
        String id;
        String userId;
        String sourceOfData;
        String temperatureMinimumCelsius;
        boolean underPhysicalActivity = false;
        // Running both the event query and the granular lookup in one transaction lets them read
        // the same database state.
        this.dao.database.beginTransaction();
        try {
            Cursor query = DBUtil.query(this.dao.database, this.roomQuery, true, null);
            try {
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "dateTime");
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "userID");
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "sourceOfData");
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "wasTheUserUnderPhysicalActivity");
                int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "temperatureMinimumCelsius");
                int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "temperatureAvgCelsius");
                int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "temperatureMaxCelsius");
                int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "temperatureDeltaCelsius");
                // Granular data of each event, keyed by the event id
                ArrayMap<String, ArrayList<TemperatureGranularDataCelsiusEntity>> granularByEventId = new ArrayMap<>();
                // The first pass only registers ids, so the granular data for every event can be
                // requested in a single call before any entity is built.
                while (true) {
                    if (!query.moveToNext()) {
                        break;
                    }
                    String key = query.getString(columnIndexOrThrow);
                    if (((ArrayList<TemperatureGranularDataCelsiusEntity>) granularByEventId.get(key)) == null) {
                        ArrayList<TemperatureGranularDataCelsiusEntity> emptyList = new ArrayList<>();
                        granularByEventId.put(key, emptyList);
                    }
                }
                // Moving back to position -1 puts the cursor before the first row, so the second
                // loop starts again at row 0.
                query.moveToPosition(-1);
                // The lists read below come from whatever this call leaves in the map.
                this.dao.fetchTemperatureGranularData(granularByEventId);
                ArrayList result = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    if (query.isNull(columnIndexOrThrow)) {
                        id = null;
                    } else {
                        id = query.getString(columnIndexOrThrow);
                    }
                    long dateTime = query.getLong(columnIndexOrThrow2);
                    if (query.isNull(columnIndexOrThrow3)) {
                        userId = null;
                    } else {
                        userId = query.getString(columnIndexOrThrow3);
                    }
                    if (query.isNull(columnIndexOrThrow4)) {
                        sourceOfData = null;
                    } else {
                        sourceOfData = query.getString(columnIndexOrThrow4);
                    }
                    // SQLite stores the boolean as an integer, and any non-zero value counts as
                    // true.
                    if (query.getInt(columnIndexOrThrow5) != 0) {
                        underPhysicalActivity = true;
                    }
                    if (query.isNull(columnIndexOrThrow6)) {
                        temperatureMinimumCelsius = null;
                    } else {
                        temperatureMinimumCelsius = query.getString(columnIndexOrThrow6);
                    }
                    TemperatureEventEntity temperatureEventEntity = new TemperatureEventEntity(id, dateTime, userId, sourceOfData, underPhysicalActivity, temperatureMinimumCelsius, query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9));
                    String ownerKey = query.getString(columnIndexOrThrow);
                    ArrayList<TemperatureGranularDataCelsiusEntity> granularData = granularByEventId.get(ownerKey);
                    // An id with no entry still yields an empty list, so every
                    // CompleteTemperatureEvent gets a non-null granular list.
                    if (granularData == null) {
                        granularData = new ArrayList<>();
                    }
                    result.add(new CompleteTemperatureEvent(temperatureEventEntity, granularData));
                    // Because the flag is only ever set to true above, it must be cleared here.
                    // Otherwise a row after an active one would inherit true.
                    underPhysicalActivity = false;
                }
                // Marking success before returning lets endTransaction commit. An exception skips
                // this line, and the transaction is rolled back instead.
                this.dao.database.setTransactionSuccessful();
                return result;
            } finally {
                query.close();
                // Releasing hands the RoomSQLiteQuery back to Room's pool, so it must not be used
                // after this call.
                this.roomQuery.release();
            }
        } finally {
            this.dao.database.endTransaction();
        }
    }

    public TemperatureDataCallable(TemperatureEventDao_Impl temperatureDao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = temperatureDao;
        this.roomQuery = roomSQLiteQuery;
    }
}
