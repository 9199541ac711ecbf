/*
 * Reads and writes physical summaries in the queue database and fills the granular sample lists
 * tied to each summary through its ownerId column. The four interface methods each hand a callable
 * holding this DAO to CoroutinesRoom.execute. The list queries are given a cancellation signal,
 * and delete and insert are run in a transaction. The load methods share one pattern: take a map
 * from summary id to list, bind the ids into an IN query with one placeholder each, read columns
 * by fixed position and append each row to its owner's list. Maps of more than 999 ids are split
 * into batches that recurse into the same method.
 */
package pellenex;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

/**
 * Room data access object for physical summaries and the granular sample tables linked to them by
 * ownerId. Each load method appends rows to lists the caller supplies, in place, instead of
 * returning results.
 */
public final class PhysicalSummaryDao_Impl implements PhysicalSummaryDao {
    /**
     * Every query here uses this database, and the constructor hands the same instance to both
     * adapters.
     */
    public final RoomDatabase database;
    /**
     * Final and created once in the constructor, so every call through this DAO uses the same
     * insertion adapter over the same database.
     */
    public final PhysicalSummaryInsertionAdapter insertAdapter;
    /**
     * Also built once from the same database. deleteById passes this DAO, not the statement, to
     * its callable.
     */
    public final DeletePhysicalSummaryStatement deleteAdapter;

    /**
     * Appends to each list in the map the active-steps rows whose ownerId equals that list's key.
     * Lists are never cleared, so any entries already present stay ahead of the new rows. A key
     * with no matching rows keeps its list unchanged.
     */
    public final void loadActiveSteps(ArrayMap<String, ArrayList<ActiveStepsGranularDataStepsPerHrEntity>> map) {
        // keySet is a view backed by the map rather than a copy. The map must not change between
        // sizing the query and binding its keys, or the number of bound keys would no longer match
        // argCount.
        Set<String> keySet = map.keySet();
        // An empty key set would give an empty IN clause, so the method returns before any SQL is
        // built.
        if (keySet.isEmpty()) {
            return;
        }
        // SQLite's default limit on bound parameters is 999. One placeholder is used per key, so
        // only key sets up to that size are queried directly.
        if (map.size() <= 999) {
            StringBuilder newStringBuilder = StringUtil.newStringBuilder();
            // The returned count must equal the number of keys, because the query is sized by it
            // and the loop below binds exactly one value per key.
            int argCount = PlaceholderAppender.appendInClause(newStringBuilder, "SELECT `id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`steps` FROM `tb_active_steps_granular_data_steps_per_hr` WHERE `ownerId` IN (", keySet, newStringBuilder, ")");
            // For 3 keys argCount is 3, so the loop below fills bind positions 1, 2 and 3 and
            // leaves none unbound.
            RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(newStringBuilder.toString(), argCount);
            // The iterator is raw, so each element comes back as Object and is cast to String when
            // read.
            Iterator it = keySet.iterator();
            // SQLite bind positions start at 1, not 0.
            int argIndex = 1;
            while (it.hasNext()) {
                String str = (String) it.next();
                // A null key is bound as NULL. An SQL IN test against NULL never matches, so a
                // null key gets no rows.
                if (str == null) {
                    acquire.bindNull(argIndex);
                } else {
                    // The id travels as a bound parameter, not as part of the SQL text, so quote
                    // characters inside an ownerId need no escaping.
                    acquire.bindString(argIndex, str);
                }
                // The index advances for null keys too, so each key keeps the position that
                // matches its placeholder.
                argIndex++;
            }
            // False leaves the cursor uncopied, and null means no cancellation signal is used.
            Cursor query = DBUtil.query(this.database, acquire, false, null);
            // The try starts after DBUtil.query returns, so if the query itself throws there is no
            // cursor to close.
            try {
                // Only ownerId is looked up by name. The values below are read by fixed position,
                // so they depend on the column order in the SELECT above.
                int columnIndex = CursorUtil.getColumnIndex(query, "ownerId");
                // Without an ownerId column no row can be matched to a list, so nothing is added.
                // The finally block still closes the cursor on this return.
                if (columnIndex == -1) {
                    return;
                }
                // Several rows with the same ownerId are appended to the same list in cursor
                // order. The SQL has no ORDER BY, so that order is whatever SQLite returns, not
                // necessarily dateTime order.
                while (query.moveToNext()) {
                    // A row whose ownerId has no list in the map is skipped.
                    ArrayList<ActiveStepsGranularDataStepsPerHrEntity> arrayList = map.get(query.getString(columnIndex));
                    // Because an IN test never matches NULL, every row returned here carries a
                    // non-null ownerId, so the lookup always uses a real key.
                    if (arrayList != null) {
                        // Positions follow the SELECT: 0 is id, 1 is dateTime, 2 is ownerId (null
                        // when the column is NULL), 3 is intervalDurationSeconds and 4 is steps.
                        arrayList.add(new ActiveStepsGranularDataStepsPerHrEntity(query.getInt(0), query.getLong(1), query.isNull(2) ? null : query.getString(2), query.getInt(3), query.getInt(4)));
                    }
                }
                // Returning here means the batching code below runs only for more than 999 keys.
                return;
            } finally {
                // The cursor is closed on every exit, including the early return and any exception
                // while reading rows.
                query.close();
            }
        }
        // Larger key sets are queried in batches of 999
        ArrayMap<String, ArrayList<ActiveStepsGranularDataStepsPerHrEntity>> arrayMap = new ArrayMap<>(999);
        // For example, 2,500 keys give batches of 999, 999 and 502, so three queries run in all.
        int size = map.size();
        // index walks the caller's map by position with keyAt and valueAt, so the keys are split
        // in the map's own order and each one lands in exactly one batch.
        int index = 0;
        // batchCount always equals the number of entries in arrayMap, because both are reset
        // together after each full batch.
        int batchCount = 0;
        while (index < size) {
            // The batch holds the same list objects as the caller's map. Rows added during the
            // recursive call therefore land in the caller's lists.
            arrayMap.put(map.keyAt(index), map.valueAt(index));
            index++;
            batchCount++;
            // With 1,000 keys this test is true once, after the 999th key. The 1,000th key is left
            // with batchCount 1 and is queried after the loop.
            if (batchCount == 999) {
                // Each batch has exactly 999 keys, so the recursive call takes the direct-query
                // branch and recursion goes only one level deep.
                loadActiveSteps(arrayMap);
                // A new map keeps the keys of the finished batch from being queried again.
                arrayMap = new ArrayMap<>(999);
                batchCount = 0;
            }
        }
        // Sends the remaining keys. This is skipped when the key count is an exact multiple of
        // 999, so no empty batch is sent.
        if (batchCount > 0) {
            // This final batch has fewer than 999 keys, so it too takes the direct-query branch.
            loadActiveSteps(arrayMap);
        }
    }

    /**
     * Works the same way as loadActiveSteps, including the 999-key batching, on the activity level
     * table. Position 3, activityLevel, is read as an int.
     */
    public final void loadActivityLevels(ArrayMap<String, ArrayList<ActivityLevelGranularDataEntity>> map) {
        Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // The test is <=, so a map of exactly 999 keys is still queried in one statement, and only
        // 1,000 or more keys are batched.
        if (map.size() <= 999) {
            StringBuilder newStringBuilder = StringUtil.newStringBuilder();
            // Only four columns are selected. A column added to this list has to go after
            // activityLevel, or the fixed positions read in the row loop shift onto the wrong
            // values.
            int argCount = PlaceholderAppender.appendInClause(newStringBuilder, "SELECT `id`,`dateTime`,`ownerId`,`activityLevel` FROM `tb_activity_level_granular_data_number` WHERE `ownerId` IN (", keySet, newStringBuilder, ")");
            RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(newStringBuilder.toString(), argCount);
            Iterator it = keySet.iterator();
            int argIndex = 1;
            while (it.hasNext()) {
                String str = (String) it.next();
                if (str == null) {
                    acquire.bindNull(argIndex);
                } else {
                    acquire.bindString(argIndex, str);
                }
                argIndex++;
            }
            Cursor query = DBUtil.query(this.database, acquire, false, null);
            try {
                int columnIndex = CursorUtil.getColumnIndex(query, "ownerId");
                if (columnIndex == -1) {
                    // This return ends only the current call. In a batched run, batches already
                    // queried keep the rows they added to the caller's lists.
                    return;
                }
                while (query.moveToNext()) {
                    // Only get is used on the caller's map, so this method never adds or removes
                    // keys, and the caller must put a list in for every id before the call.
                    ArrayList<ActivityLevelGranularDataEntity> arrayList = map.get(query.getString(columnIndex));
                    if (arrayList != null) {
                        // Four columns only. There is no intervalDurationSeconds column, so
                        // position 3 is the level itself.
                        arrayList.add(new ActivityLevelGranularDataEntity(query.getInt(0), query.getLong(1), query.isNull(2) ? null : query.getString(2), query.getInt(3)));
                    }
                }
                return;
            } finally {
                query.close();
            }
        }
        // Larger key sets are queried in batches of 999
        ArrayMap<String, ArrayList<ActivityLevelGranularDataEntity>> arrayMap = new ArrayMap<>(999);
        int size = map.size();
        int index = 0;
        int batchCount = 0;
        while (index < size) {
            // keyAt and valueAt use the same index, so every batch entry pairs an id with that
            // id's own list.
            arrayMap.put(map.keyAt(index), map.valueAt(index));
            index++;
            batchCount++;
            if (batchCount == 999) {
                loadActivityLevels(arrayMap);
                arrayMap = new ArrayMap<>(999);
                batchCount = 0;
            }
        }
        if (batchCount > 0) {
            // For 1,500 keys one batch of 999 was sent inside the loop, and the other 501 keys go
            // out here.
            loadActivityLevels(arrayMap);
        }
    }

    /**
     * Works the same way as loadActiveSteps on the elevation table. Position 3 is read as int
     * seconds and position 4, elevationChange, as a double.
     */
    public final void loadElevations(ArrayMap<String, ArrayList<ElevationGranularDataMetersEntity>> map) {
        Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (map.size() <= 999) {
            StringBuilder newStringBuilder = StringUtil.newStringBuilder();
            // The five selected columns become constructor arguments by position: id as int,
            // dateTime as long, ownerId, intervalDurationSeconds as int and elevationChange as
            // double.
            int argCount = PlaceholderAppender.appendInClause(newStringBuilder, "SELECT `id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`elevationChange` FROM `tb_elevation_granular_data_meters` WHERE `ownerId` IN (", keySet, newStringBuilder, ")");
            RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(newStringBuilder.toString(), argCount);
            Iterator it = keySet.iterator();
            int argIndex = 1;
            while (it.hasNext()) {
                String str = (String) it.next();
                if (str == null) {
                    acquire.bindNull(argIndex);
                } else {
                    acquire.bindString(argIndex, str);
                }
                argIndex++;
            }
            Cursor query = DBUtil.query(this.database, acquire, false, null);
            try {
                int columnIndex = CursorUtil.getColumnIndex(query, "ownerId");
                if (columnIndex == -1) {
                    return;
                }
                while (query.moveToNext()) {
                    // Each id has one map entry, so each list receives rows from exactly one
                    // query, even when the map is split into batches.
                    ArrayList<ElevationGranularDataMetersEntity> arrayList = map.get(query.getString(columnIndex));
                    if (arrayList != null) {
                        // getDouble keeps fractional meters. getInt would truncate them.
                        arrayList.add(new ElevationGranularDataMetersEntity(query.getInt(0), query.getLong(1), query.isNull(2) ? null : query.getString(2), query.getInt(3), query.getDouble(4)));
                    }
                }
                return;
            } finally {
                query.close();
            }
        }
        // Larger key sets are queried in batches of 999
        ArrayMap<String, ArrayList<ElevationGranularDataMetersEntity>> arrayMap = new ArrayMap<>(999);
        // size is read once before the loop, and keyAt indexes into the caller's map throughout,
        // so that map has to stay unchanged until the method returns.
        int size = map.size();
        int index = 0;
        int batchCount = 0;
        while (index < size) {
            arrayMap.put(map.keyAt(index), map.valueAt(index));
            index++;
            batchCount++;
            if (batchCount == 999) {
                loadElevations(arrayMap);
                arrayMap = new ArrayMap<>(999);
                batchCount = 0;
            }
        }
        // Skipped when batchCount is 0, as with 1,998 keys, which are sent as two full batches
        // inside the loop.
        if (batchCount > 0) {
            loadElevations(arrayMap);
        }
    }

    /**
     * Works the same way as loadActiveSteps on the floors climbed table. Position 4,
     * floorsClimbed, is read as a double, unlike steps, which are ints.
     */
    public final void loadFloorsClimbed(ArrayMap<String, ArrayList<FloorsClimbedGranularDataFloorsEntity>> map) {
        Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (map.size() <= 999) {
            StringBuilder newStringBuilder = StringUtil.newStringBuilder();
            // floorsClimbed is position 4 and is read with getDouble, so a stored value of 2.5
            // floors arrives as 2.5 rather than 2.
            int argCount = PlaceholderAppender.appendInClause(newStringBuilder, "SELECT `id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`floorsClimbed` FROM `tb_floors_climbed_granular_data_floors` WHERE `ownerId` IN (", keySet, newStringBuilder, ")");
            RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(newStringBuilder.toString(), argCount);
            Iterator it = keySet.iterator();
            int argIndex = 1;
            while (it.hasNext()) {
                String str = (String) it.next();
                if (str == null) {
                    acquire.bindNull(argIndex);
                } else {
                    acquire.bindString(argIndex, str);
                }
                argIndex++;
            }
            Cursor query = DBUtil.query(this.database, acquire, false, null);
            try {
                // getColumnIndex looks the name up in the result, so for this SELECT it finds
                // ownerId at position 2.
                int columnIndex = CursorUtil.getColumnIndex(query, "ownerId");
                if (columnIndex == -1) {
                    return;
                }
                while (query.moveToNext()) {
                    ArrayList<FloorsClimbedGranularDataFloorsEntity> arrayList = map.get(query.getString(columnIndex));
                    if (arrayList != null) {
                        // intervalDurationSeconds is read with getInt at position 3, so durations
                        // come back as whole seconds.
                        arrayList.add(new FloorsClimbedGranularDataFloorsEntity(query.getInt(0), query.getLong(1), query.isNull(2) ? null : query.getString(2), query.getInt(3), query.getDouble(4)));
                    }
                }
                return;
            } finally {
                query.close();
            }
        }
        // Larger key sets are queried in batches of 999
        ArrayMap<String, ArrayList<FloorsClimbedGranularDataFloorsEntity>> arrayMap = new ArrayMap<>(999);
        int size = map.size();
        int index = 0;
        int batchCount = 0;
        while (index < size) {
            arrayMap.put(map.keyAt(index), map.valueAt(index));
            index++;
            batchCount++;
            if (batchCount == 999) {
                // The recursive call returns only after that batch's cursor is closed, so batches
                // run one after another, never in parallel.
                loadFloorsClimbed(arrayMap);
                arrayMap = new ArrayMap<>(999);
                batchCount = 0;
            }
        }
        if (batchCount > 0) {
            loadFloorsClimbed(arrayMap);
        }
    }

    /**
     * Works the same way as loadActiveSteps on the heart rate table. Position 3, hrBpm, is read as
     * an int.
     */
    public final void loadHeartRates(ArrayMap<String, ArrayList<HrGranularDataBpmEntity>> map) {
        Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (map.size() <= 999) {
            StringBuilder newStringBuilder = StringUtil.newStringBuilder();
            // hrBpm is the fourth and last column, read at position 3 with getInt, so a fractional
            // stored rate would lose its fraction.
            int argCount = PlaceholderAppender.appendInClause(newStringBuilder, "SELECT `id`,`dateTime`,`ownerId`,`hrBpm` FROM `tb_hr_granular_data_bpm` WHERE `ownerId` IN (", keySet, newStringBuilder, ")");
            RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(newStringBuilder.toString(), argCount);
            Iterator it = keySet.iterator();
            int argIndex = 1;
            while (it.hasNext()) {
                String str = (String) it.next();
                if (str == null) {
                    acquire.bindNull(argIndex);
                } else {
                    acquire.bindString(argIndex, str);
                }
                argIndex++;
            }
            Cursor query = DBUtil.query(this.database, acquire, false, null);
            try {
                int columnIndex = CursorUtil.getColumnIndex(query, "ownerId");
                if (columnIndex == -1) {
                    return;
                }
                while (query.moveToNext()) {
                    ArrayList<HrGranularDataBpmEntity> arrayList = map.get(query.getString(columnIndex));
                    if (arrayList != null) {
                        // dateTime is read with getLong, so timestamps above the int range are
                        // kept whole.
                        arrayList.add(new HrGranularDataBpmEntity(query.getInt(0), query.getLong(1), query.isNull(2) ? null : query.getString(2), query.getInt(3)));
                    }
                }
                return;
            } finally {
                query.close();
            }
        }
        // Larger key sets are queried in batches of 999
        ArrayMap<String, ArrayList<HrGranularDataBpmEntity>> arrayMap = new ArrayMap<>(999);
        // With 999 keys or fewer this code is never reached, because every path through the direct
        // branch returns or throws.
        int size = map.size();
        int index = 0;
        int batchCount = 0;
        while (index < size) {
            arrayMap.put(map.keyAt(index), map.valueAt(index));
            index++;
            batchCount++;
            if (batchCount == 999) {
                loadHeartRates(arrayMap);
                arrayMap = new ArrayMap<>(999);
                batchCount = 0;
            }
        }
        if (batchCount > 0) {
            loadHeartRates(arrayMap);
        }
    }

    /**
     * Works the same way as loadActiveSteps on the RMSSD table. Position 3, hrvRmssd, is read as a
     * double.
     */
    public final void loadHrvRmssd(ArrayMap<String, ArrayList<HrvRmssdGranularDataNumberEntity>> map) {
        Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (map.size() <= 999) {
            StringBuilder newStringBuilder = StringUtil.newStringBuilder();
            // hrvRmssd is position 3 and read with getDouble. This table has no
            // intervalDurationSeconds column, so the entity takes four values.
            int argCount = PlaceholderAppender.appendInClause(newStringBuilder, "SELECT `id`,`dateTime`,`ownerId`,`hrvRmssd` FROM `tb_hrv_rmssd_granular_data_number` WHERE `ownerId` IN (", keySet, newStringBuilder, ")");
            RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(newStringBuilder.toString(), argCount);
            Iterator it = keySet.iterator();
            int argIndex = 1;
            while (it.hasNext()) {
                String str = (String) it.next();
                if (str == null) {
                    acquire.bindNull(argIndex);
                } else {
                    acquire.bindString(argIndex, str);
                }
                argIndex++;
            }
            Cursor query = DBUtil.query(this.database, acquire, false, null);
            try {
                int columnIndex = CursorUtil.getColumnIndex(query, "ownerId");
                if (columnIndex == -1) {
                    return;
                }
                while (query.moveToNext()) {
                    // The lookup key is read from the ownerId position found by name, and the same
                    // column is read again at position 2 for the entity.
                    ArrayList<HrvRmssdGranularDataNumberEntity> arrayList = map.get(query.getString(columnIndex));
                    if (arrayList != null) {
                        arrayList.add(new HrvRmssdGranularDataNumberEntity(query.getInt(0), query.getLong(1), query.isNull(2) ? null : query.getString(2), query.getDouble(3)));
                    }
                }
                return;
            } finally {
                query.close();
            }
        }
        // Larger key sets are queried in batches of 999
        ArrayMap<String, ArrayList<HrvRmssdGranularDataNumberEntity>> arrayMap = new ArrayMap<>(999);
        int size = map.size();
        int index = 0;
        int batchCount = 0;
        while (index < size) {
            arrayMap.put(map.keyAt(index), map.valueAt(index));
            index++;
            batchCount++;
            if (batchCount == 999) {
                loadHrvRmssd(arrayMap);
                arrayMap = new ArrayMap<>(999);
                batchCount = 0;
            }
        }
        if (batchCount > 0) {
            // Reached only when the key count is not a multiple of 999; for instance, 1,200 keys
            // leave 201 for this call.
            loadHrvRmssd(arrayMap);
        }
    }

    /**
     * Works the same way as loadActiveSteps on the SDNN table. Position 3, hrvSdnn, is read as a
     * double.
     */
    public final void loadHrvSdnn(ArrayMap<String, ArrayList<HrvSdnnGranularDataNumberEntity>> map) {
        Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (map.size() <= 999) {
            StringBuilder newStringBuilder = StringUtil.newStringBuilder();
            // Same shape as loadHrvRmssd except for the table and the hrvSdnn column at position
            // 3. The two methods share no code, so a change to one does not reach the other.
            int argCount = PlaceholderAppender.appendInClause(newStringBuilder, "SELECT `id`,`dateTime`,`ownerId`,`hrvSdnn` FROM `tb_hrv_sdnn_granular_data_number` WHERE `ownerId` IN (", keySet, newStringBuilder, ")");
            RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(newStringBuilder.toString(), argCount);
            Iterator it = keySet.iterator();
            int argIndex = 1;
            while (it.hasNext()) {
                String str = (String) it.next();
                if (str == null) {
                    acquire.bindNull(argIndex);
                } else {
                    acquire.bindString(argIndex, str);
                }
                argIndex++;
            }
            Cursor query = DBUtil.query(this.database, acquire, false, null);
            try {
                int columnIndex = CursorUtil.getColumnIndex(query, "ownerId");
                if (columnIndex == -1) {
                    return;
                }
                while (query.moveToNext()) {
                    ArrayList<HrvSdnnGranularDataNumberEntity> arrayList = map.get(query.getString(columnIndex));
                    if (arrayList != null) {
                        // hrvSdnn is read with getDouble, so SDNN values keep their fractional
                        // part.
                        arrayList.add(new HrvSdnnGranularDataNumberEntity(query.getInt(0), query.getLong(1), query.isNull(2) ? null : query.getString(2), query.getDouble(3)));
                    }
                }
                return;
            } finally {
                query.close();
            }
        }
        // Larger key sets are queried in batches of 999
        ArrayMap<String, ArrayList<HrvSdnnGranularDataNumberEntity>> arrayMap = new ArrayMap<>(999);
        int size = map.size();
        int index = 0;
        int batchCount = 0;
        while (index < size) {
            arrayMap.put(map.keyAt(index), map.valueAt(index));
            index++;
            batchCount++;
            if (batchCount == 999) {
                loadHrvSdnn(arrayMap);
                arrayMap = new ArrayMap<>(999);
                batchCount = 0;
            }
        }
        if (batchCount > 0) {
            loadHrvSdnn(arrayMap);
        }
    }

    /**
     * Works the same way as loadActiveSteps on the saturation table. Position 3,
     * saturationPercentage, is read as a double.
     */
    public final void loadSaturations(ArrayMap<String, ArrayList<SaturationGranularDataPercentageEntity>> map) {
        Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (map.size() <= 999) {
            StringBuilder newStringBuilder = StringUtil.newStringBuilder();
            // saturationPercentage is position 3 and read with getDouble, so a stored 97.5 arrives
            // unchanged.
            int argCount = PlaceholderAppender.appendInClause(newStringBuilder, "SELECT `id`,`dateTime`,`ownerId`,`saturationPercentage` FROM `tb_saturation_granular_data_percentage` WHERE `ownerId` IN (", keySet, newStringBuilder, ")");
            RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(newStringBuilder.toString(), argCount);
            Iterator it = keySet.iterator();
            int argIndex = 1;
            while (it.hasNext()) {
                String str = (String) it.next();
                if (str == null) {
                    acquire.bindNull(argIndex);
                } else {
                    acquire.bindString(argIndex, str);
                }
                argIndex++;
            }
            Cursor query = DBUtil.query(this.database, acquire, false, null);
            try {
                int columnIndex = CursorUtil.getColumnIndex(query, "ownerId");
                if (columnIndex == -1) {
                    return;
                }
                while (query.moveToNext()) {
                    ArrayList<SaturationGranularDataPercentageEntity> arrayList = map.get(query.getString(columnIndex));
                    if (arrayList != null) {
                        arrayList.add(new SaturationGranularDataPercentageEntity(query.getInt(0), query.getLong(1), query.isNull(2) ? null : query.getString(2), query.getDouble(3)));
                    }
                }
                return;
            } finally {
                query.close();
            }
        }
        // Larger key sets are queried in batches of 999
        ArrayMap<String, ArrayList<SaturationGranularDataPercentageEntity>> arrayMap = new ArrayMap<>(999);
        int size = map.size();
        int index = 0;
        int batchCount = 0;
        while (index < size) {
            arrayMap.put(map.keyAt(index), map.valueAt(index));
            index++;
            batchCount++;
            if (batchCount == 999) {
                loadSaturations(arrayMap);
                // Each recursive call here binds 999 parameters, exactly the limit the direct
                // branch allows.
                arrayMap = new ArrayMap<>(999);
                batchCount = 0;
            }
        }
        if (batchCount > 0) {
            loadSaturations(arrayMap);
        }
    }

    /**
     * Same columns and column types as loadActiveSteps, but reads a different table,
     * tb_steps_granular_data_steps_per_hr.
     */
    public final void loadSteps(ArrayMap<String, ArrayList<StepsPerHrEntity>> map) {
        Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (map.size() <= 999) {
            StringBuilder newStringBuilder = StringUtil.newStringBuilder();
            // The column list is identical to loadActiveSteps with only the table name changed.
            // The two are separate queries, so a row in one table never appears in the other
            // method's lists.
            int argCount = PlaceholderAppender.appendInClause(newStringBuilder, "SELECT `id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`steps` FROM `tb_steps_granular_data_steps_per_hr` WHERE `ownerId` IN (", keySet, newStringBuilder, ")");
            RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(newStringBuilder.toString(), argCount);
            Iterator it = keySet.iterator();
            int argIndex = 1;
            while (it.hasNext()) {
                String str = (String) it.next();
                if (str == null) {
                    acquire.bindNull(argIndex);
                } else {
                    acquire.bindString(argIndex, str);
                }
                argIndex++;
            }
            Cursor query = DBUtil.query(this.database, acquire, false, null);
            try {
                int columnIndex = CursorUtil.getColumnIndex(query, "ownerId");
                if (columnIndex == -1) {
                    return;
                }
                while (query.moveToNext()) {
                    ArrayList<StepsPerHrEntity> arrayList = map.get(query.getString(columnIndex));
                    if (arrayList != null) {
                        // steps at position 4 is read with getInt, so step counts come back as
                        // whole numbers.
                        arrayList.add(new StepsPerHrEntity(query.getInt(0), query.getLong(1), query.isNull(2) ? null : query.getString(2), query.getInt(3), query.getInt(4)));
                    }
                }
                return;
            } finally {
                query.close();
            }
        }
        // Larger key sets are queried in batches of 999
        ArrayMap<String, ArrayList<StepsPerHrEntity>> arrayMap = new ArrayMap<>(999);
        int size = map.size();
        int index = 0;
        int batchCount = 0;
        while (index < size) {
            arrayMap.put(map.keyAt(index), map.valueAt(index));
            index++;
            batchCount++;
            if (batchCount == 999) {
                loadSteps(arrayMap);
                arrayMap = new ArrayMap<>(999);
                batchCount = 0;
            }
        }
        if (batchCount > 0) {
            loadSteps(arrayMap);
        }
    }

    /**
     * Works the same way as loadActiveSteps on the stress table. Position 3, stressScore, is read
     * as an int.
     */
    public final void loadStress(ArrayMap<String, ArrayList<StressGranularDataScoreNumberEntity>> map) {
        Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (map.size() <= 999) {
            StringBuilder newStringBuilder = StringUtil.newStringBuilder();
            // Four columns, with stressScore last, so the entity below is built from positions 0
            // through 3.
            int argCount = PlaceholderAppender.appendInClause(newStringBuilder, "SELECT `id`,`dateTime`,`ownerId`,`stressScore` FROM `tb_stress_granular_data_score_number` WHERE `ownerId` IN (", keySet, newStringBuilder, ")");
            RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(newStringBuilder.toString(), argCount);
            Iterator it = keySet.iterator();
            int argIndex = 1;
            while (it.hasNext()) {
                String str = (String) it.next();
                if (str == null) {
                    acquire.bindNull(argIndex);
                } else {
                    acquire.bindString(argIndex, str);
                }
                argIndex++;
            }
            Cursor query = DBUtil.query(this.database, acquire, false, null);
            try {
                int columnIndex = CursorUtil.getColumnIndex(query, "ownerId");
                if (columnIndex == -1) {
                    return;
                }
                while (query.moveToNext()) {
                    ArrayList<StressGranularDataScoreNumberEntity> arrayList = map.get(query.getString(columnIndex));
                    if (arrayList != null) {
                        arrayList.add(new StressGranularDataScoreNumberEntity(query.getInt(0), query.getLong(1), query.isNull(2) ? null : query.getString(2), query.getInt(3)));
                    }
                }
                return;
            } finally {
                query.close();
            }
        }
        // Larger key sets are queried in batches of 999
        ArrayMap<String, ArrayList<StressGranularDataScoreNumberEntity>> arrayMap = new ArrayMap<>(999);
        int size = map.size();
        int index = 0;
        int batchCount = 0;
        while (index < size) {
            arrayMap.put(map.keyAt(index), map.valueAt(index));
            index++;
            batchCount++;
            if (batchCount == 999) {
                loadStress(arrayMap);
                arrayMap = new ArrayMap<>(999);
                batchCount = 0;
            }
        }
        if (batchCount > 0) {
            loadStress(arrayMap);
        }
    }

    /**
     * Works the same way as loadActiveSteps on the swimming distance table. Position 4,
     * swimmingDistanceMeters, is read as a double.
     */
    public final void loadSwimmingDistances(ArrayMap<String, ArrayList<SwimmingDistanceGranularDataMetersEntity>> map) {
        Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (map.size() <= 999) {
            StringBuilder newStringBuilder = StringUtil.newStringBuilder();
            // Five columns: intervalDurationSeconds at position 3 as int seconds and
            // swimmingDistanceMeters at position 4 as double meters.
            int argCount = PlaceholderAppender.appendInClause(newStringBuilder, "SELECT `id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`swimmingDistanceMeters` FROM `tb_swimming_distance_granular_data_meters` WHERE `ownerId` IN (", keySet, newStringBuilder, ")");
            RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(newStringBuilder.toString(), argCount);
            Iterator it = keySet.iterator();
            int argIndex = 1;
            while (it.hasNext()) {
                String str = (String) it.next();
                if (str == null) {
                    acquire.bindNull(argIndex);
                } else {
                    acquire.bindString(argIndex, str);
                }
                argIndex++;
            }
            Cursor query = DBUtil.query(this.database, acquire, false, null);
            try {
                int columnIndex = CursorUtil.getColumnIndex(query, "ownerId");
                if (columnIndex == -1) {
                    return;
                }
                while (query.moveToNext()) {
                    ArrayList<SwimmingDistanceGranularDataMetersEntity> arrayList = map.get(query.getString(columnIndex));
                    if (arrayList != null) {
                        arrayList.add(new SwimmingDistanceGranularDataMetersEntity(query.getInt(0), query.getLong(1), query.isNull(2) ? null : query.getString(2), query.getInt(3), query.getDouble(4)));
                    }
                }
                return;
            } finally {
                query.close();
            }
        }
        // Larger key sets are queried in batches of 999
        ArrayMap<String, ArrayList<SwimmingDistanceGranularDataMetersEntity>> arrayMap = new ArrayMap<>(999);
        // For 3,000 keys the loop sends three full batches of 999 and leaves 3 keys for the final
        // call.
        int size = map.size();
        int index = 0;
        int batchCount = 0;
        while (index < size) {
            arrayMap.put(map.keyAt(index), map.valueAt(index));
            index++;
            batchCount++;
            if (batchCount == 999) {
                loadSwimmingDistances(arrayMap);
                arrayMap = new ArrayMap<>(999);
                batchCount = 0;
            }
        }
        if (batchCount > 0) {
            loadSwimmingDistances(arrayMap);
        }
    }

    /**
     * Works the same way as loadActiveSteps on the traveled distance table. Position 4,
     * traveledDistanceMeters, is read as a double.
     */
    public final void loadTraveledDistances(ArrayMap<String, ArrayList<TraveledDistanceGranularDataEntity>> map) {
        Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (map.size() <= 999) {
            StringBuilder newStringBuilder = StringUtil.newStringBuilder();
            // traveledDistanceMeters is position 4 and read with getDouble, so a stored 12.7
            // meters arrives as 12.7.
            int argCount = PlaceholderAppender.appendInClause(newStringBuilder, "SELECT `id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`traveledDistanceMeters` FROM `tb_traveled_distance_granular_data_meters` WHERE `ownerId` IN (", keySet, newStringBuilder, ")");
            RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(newStringBuilder.toString(), argCount);
            Iterator it = keySet.iterator();
            int argIndex = 1;
            while (it.hasNext()) {
                String str = (String) it.next();
                if (str == null) {
                    acquire.bindNull(argIndex);
                } else {
                    acquire.bindString(argIndex, str);
                }
                argIndex++;
            }
            Cursor query = DBUtil.query(this.database, acquire, false, null);
            try {
                int columnIndex = CursorUtil.getColumnIndex(query, "ownerId");
                if (columnIndex == -1) {
                    return;
                }
                while (query.moveToNext()) {
                    ArrayList<TraveledDistanceGranularDataEntity> arrayList = map.get(query.getString(columnIndex));
                    if (arrayList != null) {
                        arrayList.add(new TraveledDistanceGranularDataEntity(query.getInt(0), query.getLong(1), query.isNull(2) ? null : query.getString(2), query.getInt(3), query.getDouble(4)));
                    }
                }
                return;
            } finally {
                query.close();
            }
        }
        // Larger key sets are queried in batches of 999
        ArrayMap<String, ArrayList<TraveledDistanceGranularDataEntity>> arrayMap = new ArrayMap<>(999);
        // The batching is driven by the map's size and positions, not by the key set, so it uses
        // the order that keyAt reports.
        int size = map.size();
        int index = 0;
        int batchCount = 0;
        while (index < size) {
            arrayMap.put(map.keyAt(index), map.valueAt(index));
            index++;
            batchCount++;
            if (batchCount == 999) {
                loadTraveledDistances(arrayMap);
                arrayMap = new ArrayMap<>(999);
                batchCount = 0;
            }
        }
        if (batchCount > 0) {
            loadTraveledDistances(arrayMap);
        }
    }

    /**
     * Works the same way as loadActiveSteps on the VO2 table. Position 3, vo2MlPerMin, is read as
     * a double.
     */
    public final void loadVo2Values(ArrayMap<String, ArrayList<Vo2GranularDataMlPerMinEntity>> map) {
        Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (map.size() <= 999) {
            StringBuilder newStringBuilder = StringUtil.newStringBuilder();
            // vo2MlPerMin is the fourth and last column and is read at position 3 with getDouble.
            int argCount = PlaceholderAppender.appendInClause(newStringBuilder, "SELECT `id`,`dateTime`,`ownerId`,`vo2MlPerMin` FROM `tb_vo2_granular_data_ml_per_min` WHERE `ownerId` IN (", keySet, newStringBuilder, ")");
            RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(newStringBuilder.toString(), argCount);
            Iterator it = keySet.iterator();
            int argIndex = 1;
            while (it.hasNext()) {
                String str = (String) it.next();
                if (str == null) {
                    acquire.bindNull(argIndex);
                } else {
                    acquire.bindString(argIndex, str);
                }
                argIndex++;
            }
            Cursor query = DBUtil.query(this.database, acquire, false, null);
            try {
                int columnIndex = CursorUtil.getColumnIndex(query, "ownerId");
                if (columnIndex == -1) {
                    return;
                }
                while (query.moveToNext()) {
                    ArrayList<Vo2GranularDataMlPerMinEntity> arrayList = map.get(query.getString(columnIndex));
                    if (arrayList != null) {
                        arrayList.add(new Vo2GranularDataMlPerMinEntity(query.getInt(0), query.getLong(1), query.isNull(2) ? null : query.getString(2), query.getDouble(3)));
                    }
                }
                return;
            } finally {
                query.close();
            }
        }
        // Larger key sets are queried in batches of 999
        ArrayMap<String, ArrayList<Vo2GranularDataMlPerMinEntity>> arrayMap = new ArrayMap<>(999);
        int size = map.size();
        int index = 0;
        int batchCount = 0;
        while (index < size) {
            arrayMap.put(map.keyAt(index), map.valueAt(index));
            index++;
            batchCount++;
            if (batchCount == 999) {
                loadVo2Values(arrayMap);
                arrayMap = new ArrayMap<>(999);
                batchCount = 0;
            }
        }
        if (batchCount > 0) {
            // As in every load method, nothing is returned, and the results exist only in the
            // lists the caller passed in.
            loadVo2Values(arrayMap);
        }
    }

    /**
     * Called from Java, the suspend deleteById takes a Continuation and returns Object, which is
     * either Unit or the coroutine suspension marker.
     */
    @Override // pellenex.SummaryDao
    public final Object deleteById(String id, Continuation<? super Unit> continuation) {
        // Runs in a transaction (true) and passes no cancellation signal. The callable receives
        // this DAO and the id.
        return CoroutinesRoom.execute(this.database, true, new HydrationEventDeleteCallable(this, id), continuation);
    }

    /**
     * Returns the bare summary entities. getPhysicalSummariesInTransaction runs the same SELECT
     * but builds CompletePhysicalSummary values through a different callable.
     */
    @Override // pellenex.SummaryDao
    public final Object getPhysicalSummaries(Continuation<? super List<PhysicalSummaryEntity>> rook) {
        // Zero arguments, because this SQL has no placeholders.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM tb_physical_summaries", 0);
        // A new signal is created per call, so cancelling one coroutine affects only its own
        // query.
        CancellationSignal signal = DBUtil.createCancellationSignal();
        // False runs the load outside a transaction. The signal lets cancelling the coroutine
        // cancel the running query.
        return CoroutinesRoom.execute(this.database, false, signal, new DailySummaryQuery(this, acquire), rook);
    }

    @Override // pellenex.SummaryDao
    public final Object getPhysicalSummariesInTransaction(Continuation<? super List<CompletePhysicalSummary>> development) {
        // The query is only built here and runs when CoroutinesRoom.execute invokes the loader
        // callable.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM tb_physical_summaries", 0);
        CancellationSignal signal = DBUtil.createCancellationSignal();
        // The same query as getPhysicalSummaries, but with true, so everything the loader does
        // runs inside one transaction.
        return CoroutinesRoom.execute(this.database, true, signal, new PhysicalSummaryLoader(this, acquire), development);
    }

    /**
     * The entity is passed unchanged to SingleInsertCallable together with this DAO.
     */
    @Override // pellenex.SummaryDao
    public final Object insert(PhysicalSummaryEntity entity, Continuation<? super Unit> continuation) {
        // The insert callable runs inside a transaction, and no cancellation signal is passed.
        return CoroutinesRoom.execute(this.database, true, new SingleInsertCallable(this, entity), continuation);
    }

    /**
     * Both adapters are built on the same database the query methods read from.
     */
    public PhysicalSummaryDao_Impl(RookQueueDatabase database) {
        // The RookQueueDatabase is stored as a RoomDatabase, so the queries here reach it only
        // through RoomDatabase methods.
        this.database = database;
        this.insertAdapter = new PhysicalSummaryInsertionAdapter(database);
        this.deleteAdapter = new DeletePhysicalSummaryStatement(database);
    }
}
