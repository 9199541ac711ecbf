/*
 * Reads, writes and deletes body summaries in the queue database through Room. Each suspending
 * interface method acquires its query where it needs one and passes a callable holding this DAO to
 * CoroutinesRoom.execute. The writes and the granular read pass true for the transaction flag, and
 * the plain read passes false. The twelve public load methods follow one pattern: take a map from
 * owner key to a list that already exists, query one granular table for those keys, and append
 * each row to its owner's list. The callables can reach these loaders and the public fields
 * through the DAO they receive.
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
import java.util.Set;

/**
 * Room data access for tb_body_summaries. The load methods fill per-owner lists from the granular
 * child tables, matching rows on ownerId, and each splits large key sets into batches within the
 * bind parameter limit.
 */
public final class BodySummaryDao_Impl implements BodySummaryDao {
    /**
     * The single handle that every loader queries through DBUtil.query and that every entry point
     * passes to CoroutinesRoom.execute.
     */
    public final RoomDatabase database;
    /**
     * Created once per DAO on the same database. The insert callable receives this DAO and can
     * write through this adapter.
     */
    public final BodySummaryInsertionAdapter insertionAdapter;
    /**
     * Created once per DAO, on the same database as the other two fields.
     */
    public final DeleteBodySummaryStatement deletionAdapter;

    /**
     * Fills the lists in arrayMap with rows from
     * tb_hydration_level_granular_data_percentage_number whose ownerId matches a key. Each list
     * must already exist under its key, because rows for absent keys are dropped. An empty map
     * runs no query.
     */
    public final void loadHydrationLevel(ArrayMap<String, ArrayList<HydrationLevelEntity>> arrayMap) {
        Set<String> keySet = arrayMap.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Too many keys for one query: load them in batches within the bind parameter limit
        if (arrayMap.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // The batch map is presized to the limit, because no more than that many keys go into
            // it before it is replaced.
            ArrayMap<String, ArrayList<HydrationLevelEntity>> batch = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            // size is read once. The map's key set does not change during batching; only the lists
            // stored in it grow.
            int size = arrayMap.size();
            int index = 0;
            int batchSize = 0;
            while (index < size) {
                // The batch stores the caller's own list objects, not copies. Rows loaded by the
                // recursive call therefore land in the lists of the full map.
                batch.put(arrayMap.keyAt(index), arrayMap.valueAt(index));
                index++;
                if (++batchSize == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    // Each batch holds at most MAX_BIND_PARAMETER_CNT keys, so this call takes the
                    // single-query path and the recursion never goes more than one level deep.
                    // With a limit of 999, 2100 keys run as batches of 999, 999 and 102.
                    loadHydrationLevel(batch);
                    // A fresh map starts each batch; the finished batch is not read or changed
                    // again after its call returns.
                    batch = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    batchSize = 0;
                }
            }
            // Sends the leftover keys when the key count is not a multiple of the limit. Without
            // this call, those last owners would get no rows.
            if (batchSize > 0) {
                loadHydrationLevel(batch);
            }
            // The batches have already served every key, so the single-query path below must not
            // run as well.
            return;
        }
        StringBuilder builder = StringUtil.newStringBuilder();
        // The returned count sets the number of bind slots reserved below, and the loop that
        // follows fills one slot per key.
        int argCount = PlaceholderAppender.appendInClause(builder,
                "SELECT `id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`hydrationLevelPercentage` FROM `tb_hydration_level_granular_data_percentage_number` WHERE `ownerId` IN (",
                keySet, builder, ")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), argCount);
        int argIndex = 1;
        // Binding walks the same keySet that produced the placeholders, in the same order, so each
        // placeholder gets exactly one key. SQLite bind indices start at 1, not 0.
        for (String key : keySet) {
            // A null key is bound as NULL, but NULL inside an IN list never equals any ownerId.
            // The list stored under a null key is left as it was.
            if (key == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, key);
            }
            argIndex++;
        }
        // The null argument means no cancellation signal, so this read cannot be cancelled from
        // outside. Any transaction around it belongs to the caller.
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int ownerIdIndex = CursorUtil.getColumnIndex(cursor, "ownerId");
            // Without an ownerId column, no row can be matched to a key. The method returns with
            // every list unchanged, and the finally block still closes the cursor.
            if (ownerIdIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                // Each row goes to the list under its ownerId, and a row whose ownerId is not a
                // key is skipped. Lists are only appended to, never cleared, so earlier contents
                // stay ahead of the new rows, which arrive in cursor order.
                ArrayList<HydrationLevelEntity> arrayList = arrayMap.get(cursor.getString(ownerIdIndex));
                if (arrayList != null) {
                    // Columns are read by position and must follow the SELECT list: 0 id, 1
                    // dateTime, 2 ownerId, 3 intervalDurationSeconds, 4 the percentage. Reordering
                    // the selected columns means changing these getters as well. Of these columns,
                    // only ownerId is checked for null.
                    arrayList.add(new HydrationLevelEntity(cursor.getInt(0), cursor.getLong(1), cursor.isNull(2) ? null : cursor.getString(2), cursor.getInt(3), cursor.getDouble(4)));
                }
            }
        } finally {
            // Closes the cursor on every exit path, including the early return when ownerId is
            // missing.
            cursor.close();
        }
    }

    /**
     * Loads tb_mood_granular_data_scale rows into the per-owner lists of arrayMap, in the same way
     * as loadHydrationLevel. moodScale is read as a double after intervalDurationSeconds.
     */
    public final void loadMood(ArrayMap<String, ArrayList<MoodGranularDataScaleEntity>> arrayMap) {
        Set<String> keySet = arrayMap.keySet();
        // An empty key set returns before any SQL is built, so every list stays as it was.
        if (keySet.isEmpty()) {
            return;
        }
        // Too many keys for one query: load them in batches within the bind parameter limit
        if (arrayMap.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Batching works as in loadHydrationLevel. Each batch reuses the caller's list
            // objects, so rows loaded batch by batch end up in the lists of the full map.
            ArrayMap<String, ArrayList<MoodGranularDataScaleEntity>> batch = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int size = arrayMap.size();
            int index = 0;
            int batchSize = 0;
            while (index < size) {
                batch.put(arrayMap.keyAt(index), arrayMap.valueAt(index));
                index++;
                if (++batchSize == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    // With Room's limit of 999 and 1000 keys, this call receives the first 999
                    // keys, and the leftover call below receives the last one.
                    loadMood(batch);
                    batch = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    batchSize = 0;
                }
            }
            if (batchSize > 0) {
                loadMood(batch);
            }
            return;
        }
        StringBuilder builder = StringUtil.newStringBuilder();
        // The five selected columns fix the positions read below, with moodScale last at position
        // 4.
        int argCount = PlaceholderAppender.appendInClause(builder,
                "SELECT `id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`moodScale` FROM `tb_mood_granular_data_scale` WHERE `ownerId` IN (",
                keySet, builder, ")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), argCount);
        int argIndex = 1;
        // Bind indices start at 1 and increase by one per key, so the last key takes the slot
        // numbered argCount.
        for (String key : keySet) {
            if (key == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, key);
            }
            argIndex++;
        }
        // No cancellation signal is passed, and no transaction is opened here.
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int ownerIdIndex = CursorUtil.getColumnIndex(cursor, "ownerId");
            if (ownerIdIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                // A row whose ownerId is not a key in arrayMap gets null here and is skipped.
                ArrayList<MoodGranularDataScaleEntity> arrayList = arrayMap.get(cursor.getString(ownerIdIndex));
                if (arrayList != null) {
                    // Positions 0 to 4 become id as an int, dateTime as a long, ownerId or null,
                    // intervalDurationSeconds as an int, and the mood value as a double.
                    arrayList.add(new MoodGranularDataScaleEntity(cursor.getInt(0), cursor.getLong(1), cursor.isNull(2) ? null : cursor.getString(2), cursor.getInt(3), cursor.getDouble(4)));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Loads tb_hydration_amount_granular_data_ml_number rows into the per-owner lists, with
     * hydrationAmountMl read as a double at position 4.
     */
    public final void loadHydrationAmount(ArrayMap<String, ArrayList<HydrationAmountEntity>> arrayMap) {
        Set<String> keySet = arrayMap.keySet();
        // With no keys there is nothing to fill, so the method returns without touching the
        // database.
        if (keySet.isEmpty()) {
            return;
        }
        // Too many keys for one query: load them in batches within the bind parameter limit
        if (arrayMap.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Only more than MAX_BIND_PARAMETER_CNT keys start batching. Exactly that many keys
            // still take the single-query path below.
            ArrayMap<String, ArrayList<HydrationAmountEntity>> batch = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int size = arrayMap.size();
            int index = 0;
            int batchSize = 0;
            while (index < size) {
                batch.put(arrayMap.keyAt(index), arrayMap.valueAt(index));
                index++;
                // With 1998 keys this branch fires twice, at the 999th and the 1998th key.
                // batchSize ends at 0, so the leftover call below is skipped.
                if (++batchSize == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    loadHydrationAmount(batch);
                    batch = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    batchSize = 0;
                }
            }
            if (batchSize > 0) {
                loadHydrationAmount(batch);
            }
            // Returning here keeps the full key set from being queried again as one statement with
            // too many parameters.
            return;
        }
        StringBuilder builder = StringUtil.newStringBuilder();
        int argCount = PlaceholderAppender.appendInClause(builder,
                "SELECT `id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`hydrationAmountMl` FROM `tb_hydration_amount_granular_data_ml_number` WHERE `ownerId` IN (",
                keySet, builder, ")");
        // The statement is acquired with the count that appendInClause returned as its number of
        // bind slots.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), argCount);
        int argIndex = 1;
        for (String key : keySet) {
            if (key == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, key);
            }
            argIndex++;
        }
        // The read runs on this DAO's database, and this method opens no transaction of its own.
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int ownerIdIndex = CursorUtil.getColumnIndex(cursor, "ownerId");
            if (ownerIdIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                ArrayList<HydrationAmountEntity> arrayList = arrayMap.get(cursor.getString(ownerIdIndex));
                if (arrayList != null) {
                    // New rows are appended after whatever the list already held, in cursor order,
                    // with hydrationAmountMl read as a double from position 4.
                    arrayList.add(new HydrationAmountEntity(cursor.getInt(0), cursor.getLong(1), cursor.isNull(2) ? null : cursor.getString(2), cursor.getInt(3), cursor.getDouble(4)));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Loads tb_hrv_sdnn_granular_data_number rows into the per-owner lists. There is no interval
     * column, so hrvSdnn sits at position 3.
     */
    public final void loadHrvSdnn(ArrayMap<String, ArrayList<HrvSdnnGranularDataNumberEntity>> arrayMap) {
        Set<String> keySet = arrayMap.keySet();
        // An empty map returns at once; no statement is built or acquired.
        if (keySet.isEmpty()) {
            return;
        }
        // Too many keys for one query: load them in batches within the bind parameter limit
        if (arrayMap.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Each batch map holds at most MAX_BIND_PARAMETER_CNT entries, so every recursive call
            // fits in a single query.
            ArrayMap<String, ArrayList<HrvSdnnGranularDataNumberEntity>> batch = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int size = arrayMap.size();
            int index = 0;
            int batchSize = 0;
            while (index < size) {
                batch.put(arrayMap.keyAt(index), arrayMap.valueAt(index));
                index++;
                if (++batchSize == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    // 1001 keys split into one call here with 999 keys and a leftover call with 2.
                    loadHrvSdnn(batch);
                    batch = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    batchSize = 0;
                }
            }
            if (batchSize > 0) {
                loadHrvSdnn(batch);
            }
            return;
        }
        StringBuilder builder = StringUtil.newStringBuilder();
        // Only four columns are selected, so positions 0 to 3 cover the whole row, and hrvSdnn is
        // the last one.
        int argCount = PlaceholderAppender.appendInClause(builder,
                "SELECT `id`,`dateTime`,`ownerId`,`hrvSdnn` FROM `tb_hrv_sdnn_granular_data_number` WHERE `ownerId` IN (",
                keySet, builder, ")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), argCount);
        int argIndex = 1;
        // A null key binds NULL, which matches no ownerId in the IN list, so the list under a null
        // key gets no rows.
        for (String key : keySet) {
            if (key == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, key);
            }
            argIndex++;
        }
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // CursorUtil.getColumnIndex returns -1 when the column is missing, which ends the
            // method with every list unchanged.
            int ownerIdIndex = CursorUtil.getColumnIndex(cursor, "ownerId");
            if (ownerIdIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                ArrayList<HrvSdnnGranularDataNumberEntity> arrayList = arrayMap.get(cursor.getString(ownerIdIndex));
                if (arrayList != null) {
                    // The entity is built from id as an int, dateTime as a long, ownerId or null,
                    // and hrvSdnn as a double.
                    arrayList.add(new HrvSdnnGranularDataNumberEntity(cursor.getInt(0), cursor.getLong(1), cursor.isNull(2) ? null : cursor.getString(2), cursor.getDouble(3)));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Loads tb_hrv_rmssd_granular_data_number rows into the per-owner lists. There is no interval
     * column, so hrvRmssd sits at position 3.
     */
    public final void loadHrvRmssd(ArrayMap<String, ArrayList<HrvRmssdGranularDataNumberEntity>> arrayMap) {
        Set<String> keySet = arrayMap.keySet();
        // No keys means no query, and the lists stay as they were.
        if (keySet.isEmpty()) {
            return;
        }
        // Too many keys for one query: load them in batches within the bind parameter limit
        if (arrayMap.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // The batch is filled straight from arrayMap by position, so each key lands in exactly
            // one batch.
            ArrayMap<String, ArrayList<HrvRmssdGranularDataNumberEntity>> batch = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int size = arrayMap.size();
            int index = 0;
            int batchSize = 0;
            while (index < size) {
                batch.put(arrayMap.keyAt(index), arrayMap.valueAt(index));
                index++;
                if (++batchSize == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    // For 2997 keys this call runs three times, and the leftover check below then
                    // finds batchSize at 0.
                    loadHrvRmssd(batch);
                    batch = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    batchSize = 0;
                }
            }
            if (batchSize > 0) {
                loadHrvRmssd(batch);
            }
            return;
        }
        StringBuilder builder = StringUtil.newStringBuilder();
        // Same shape as loadHrvSdnn, but reading tb_hrv_rmssd_granular_data_number and its
        // hrvRmssd column.
        int argCount = PlaceholderAppender.appendInClause(builder,
                "SELECT `id`,`dateTime`,`ownerId`,`hrvRmssd` FROM `tb_hrv_rmssd_granular_data_number` WHERE `ownerId` IN (",
                keySet, builder, ")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), argCount);
        int argIndex = 1;
        for (String key : keySet) {
            if (key == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, key);
            }
            argIndex++;
        }
        // The cursor comes from this DAO's database without a cancellation signal and is closed in
        // the finally block below.
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int ownerIdIndex = CursorUtil.getColumnIndex(cursor, "ownerId");
            if (ownerIdIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                // The row's ownerId selects its list; an ownerId outside this map gives null, and
                // the row is dropped.
                ArrayList<HrvRmssdGranularDataNumberEntity> arrayList = arrayMap.get(cursor.getString(ownerIdIndex));
                if (arrayList != null) {
                    // hrvRmssd is read as a double from position 3, and id is read as an int from
                    // position 0.
                    arrayList.add(new HrvRmssdGranularDataNumberEntity(cursor.getInt(0), cursor.getLong(1), cursor.isNull(2) ? null : cursor.getString(2), cursor.getDouble(3)));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Loads tb_hr_granular_data_bpm rows into the per-owner lists as HrGranularDataBpmEntity items.
     */
    public final void loadHeartRate(ArrayMap<String, ArrayList<HrGranularDataBpmEntity>> arrayMap) {
        Set<String> keySet = arrayMap.keySet();
        // An empty map ends the call before any query is acquired.
        if (keySet.isEmpty()) {
            return;
        }
        // Too many keys for one query: load them in batches within the bind parameter limit
        if (arrayMap.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // The batch is presized to the bind parameter limit, the most keys a single batch can
            // hold.
            ArrayMap<String, ArrayList<HrGranularDataBpmEntity>> batch = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int size = arrayMap.size();
            int index = 0;
            int batchSize = 0;
            while (index < size) {
                batch.put(arrayMap.keyAt(index), arrayMap.valueAt(index));
                index++;
                if (++batchSize == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    // For 1500 keys, the first 999 go to this call and the remaining 501 go to the
                    // leftover call below.
                    loadHeartRate(batch);
                    batch = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    batchSize = 0;
                }
            }
            if (batchSize > 0) {
                loadHeartRate(batch);
            }
            return;
        }
        StringBuilder builder = StringUtil.newStringBuilder();
        // The selected columns are id, dateTime, ownerId and hrBpm, so the getters below read
        // positions 0 to 3.
        int argCount = PlaceholderAppender.appendInClause(builder,
                "SELECT `id`,`dateTime`,`ownerId`,`hrBpm` FROM `tb_hr_granular_data_bpm` WHERE `ownerId` IN (", keySet,
                builder, ")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), argCount);
        int argIndex = 1;
        // Each key takes the next bind slot, from 1 upward; a null key is bound as NULL.
        for (String key : keySet) {
            if (key == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, key);
            }
            argIndex++;
        }
        // No cancellation signal is passed, and any transaction around this read belongs to the
        // caller.
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int ownerIdIndex = CursorUtil.getColumnIndex(cursor, "ownerId");
            if (ownerIdIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                // A row is kept only if its ownerId is a key of arrayMap, and it goes after the
                // list's existing contents.
                ArrayList<HrGranularDataBpmEntity> arrayList = arrayMap.get(cursor.getString(ownerIdIndex));
                if (arrayList != null) {
                    // hrBpm is read as an int, while most other loaders read their measure as a
                    // double.
                    arrayList.add(new HrGranularDataBpmEntity(cursor.getInt(0), cursor.getLong(1), cursor.isNull(2) ? null : cursor.getString(2), cursor.getInt(3)));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Loads tb_blood_pressure_granular_data_systolic_diastolic_bp_number rows into the per-owner
     * lists.
     */
    public final void loadBloodPressure(ArrayMap<String, ArrayList<BloodPressureGranularDataSystolicDiastolicBpNumberEntity>> arrayMap) {
        Set<String> keySet = arrayMap.keySet();
        // With no keys, the method returns before building the IN clause, so an empty IN list is
        // never sent.
        if (keySet.isEmpty()) {
            return;
        }
        // Too many keys for one query: load them in batches within the bind parameter limit
        if (arrayMap.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Batches store the caller's list objects, so readings loaded for one batch appear in
            // the full map's lists.
            ArrayMap<String, ArrayList<BloodPressureGranularDataSystolicDiastolicBpNumberEntity>> batch = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int size = arrayMap.size();
            int index = 0;
            int batchSize = 0;
            while (index < size) {
                batch.put(arrayMap.keyAt(index), arrayMap.valueAt(index));
                index++;
                if (++batchSize == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    // 1200 keys run as one batch of 999 here and a leftover batch of 201 below.
                    loadBloodPressure(batch);
                    batch = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    batchSize = 0;
                }
            }
            if (batchSize > 0) {
                loadBloodPressure(batch);
            }
            return;
        }
        StringBuilder builder = StringUtil.newStringBuilder();
        // Selects the same columns, in the same order, as
        // BloodPressureEventDao_Impl.fillRelations, so both build equal entities from the same
        // row.
        int argCount = PlaceholderAppender.appendInClause(builder,
                "SELECT `id`,`dateTime`,`ownerId`,`systolicBp`,`diastolicBp` FROM `tb_blood_pressure_granular_data_systolic_diastolic_bp_number` WHERE `ownerId` IN (",
                keySet, builder, ")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), argCount);
        int argIndex = 1;
        for (String key : keySet) {
            // A null key binds NULL and matches no ownerId, so its list receives no readings.
            if (key == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, key);
            }
            argIndex++;
        }
        // The query runs on this DAO's database with no cancellation signal; the cursor is closed
        // in the finally block.
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int ownerIdIndex = CursorUtil.getColumnIndex(cursor, "ownerId");
            if (ownerIdIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                // The ownerId looked up by name chooses the list, and rows with an unknown owner
                // are skipped.
                ArrayList<BloodPressureGranularDataSystolicDiastolicBpNumberEntity> arrayList = arrayMap.get(cursor.getString(ownerIdIndex));
                if (arrayList != null) {
                    // Systolic and diastolic values sit at positions 3 and 4, and both are read as
                    // doubles.
                    arrayList.add(new BloodPressureGranularDataSystolicDiastolicBpNumberEntity(cursor.getInt(0), cursor.getLong(1), cursor.isNull(2) ? null : cursor.getString(2), cursor.getDouble(3), cursor.getDouble(4)));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Loads tb_temperature_granular_data_celsius rows into the per-owner lists, building
     * TemperatureGranularDataCelsiusEntity items.
     */
    public final void loadTemperature(ArrayMap<String, ArrayList<TemperatureGranularDataCelsiusEntity>> arrayMap) {
        Set<String> keySet = arrayMap.keySet();
        // An empty map returns at once, with no SQL built and no lists changed.
        if (keySet.isEmpty()) {
            return;
        }
        // Too many keys for one query: load them in batches within the bind parameter limit
        if (arrayMap.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // The batch map is replaced after each full batch, so no batch holds more than
            // MAX_BIND_PARAMETER_CNT keys.
            ArrayMap<String, ArrayList<TemperatureGranularDataCelsiusEntity>> batch = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int size = arrayMap.size();
            int index = 0;
            int batchSize = 0;
            while (index < size) {
                batch.put(arrayMap.keyAt(index), arrayMap.valueAt(index));
                index++;
                if (++batchSize == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    // For 3000 keys this call runs three times with 999 keys each, and the
                    // leftover call below gets the last 3.
                    loadTemperature(batch);
                    batch = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    batchSize = 0;
                }
            }
            if (batchSize > 0) {
                loadTemperature(batch);
            }
            return;
        }
        StringBuilder builder = StringUtil.newStringBuilder();
        // Five columns are selected, and the text column measurementType comes last at position 4.
        int argCount = PlaceholderAppender.appendInClause(builder,
                "SELECT `id`,`dateTime`,`ownerId`,`temperatureCelsius`,`measurementType` FROM `tb_temperature_granular_data_celsius` WHERE `ownerId` IN (",
                keySet, builder, ")");
        // The number of bind slots comes from appendInClause and is filled by the key loop below.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), argCount);
        int argIndex = 1;
        for (String key : keySet) {
            if (key == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, key);
            }
            argIndex++;
        }
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Without an ownerId column, the method returns and the finally block still closes the
            // cursor.
            int ownerIdIndex = CursorUtil.getColumnIndex(cursor, "ownerId");
            if (ownerIdIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                // Rows go to the list under their ownerId; any other row is skipped.
                ArrayList<TemperatureGranularDataCelsiusEntity> arrayList = arrayMap.get(cursor.getString(ownerIdIndex));
                if (arrayList != null) {
                    // Position 4, measurementType, may be null and is passed on as null. The
                    // temperature at position 3 is read as a double.
                    arrayList.add(new TemperatureGranularDataCelsiusEntity(cursor.getInt(0), cursor.getLong(1), cursor.isNull(2) ? null : cursor.getString(2), cursor.getDouble(3), cursor.isNull(4) ? null : cursor.getString(4)));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Loads tb_menstruation_flow_ml_granular_data_number rows into the per-owner lists, with
     * flowMl read as a double.
     */
    public final void loadMenstruationFlow(ArrayMap<String, ArrayList<MenstruationFlowMlGranularDataNumberEntity>> arrayMap) {
        Set<String> keySet = arrayMap.keySet();
        // No keys, no query: the lists are left as they were.
        if (keySet.isEmpty()) {
            return;
        }
        // Too many keys for one query: load them in batches within the bind parameter limit
        if (arrayMap.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Batching starts only above MAX_BIND_PARAMETER_CNT keys, and each batch is sent
            // through a recursive call.
            ArrayMap<String, ArrayList<MenstruationFlowMlGranularDataNumberEntity>> batch = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int size = arrayMap.size();
            int index = 0;
            int batchSize = 0;
            while (index < size) {
                batch.put(arrayMap.keyAt(index), arrayMap.valueAt(index));
                index++;
                if (++batchSize == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    // 1100 keys run as a batch of 999 here and a leftover batch of 101 below.
                    loadMenstruationFlow(batch);
                    batch = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    batchSize = 0;
                }
            }
            if (batchSize > 0) {
                loadMenstruationFlow(batch);
            }
            return;
        }
        StringBuilder builder = StringUtil.newStringBuilder();
        // Four columns are selected, so flowMl is read from position 3.
        int argCount = PlaceholderAppender.appendInClause(builder,
                "SELECT `id`,`dateTime`,`ownerId`,`flowMl` FROM `tb_menstruation_flow_ml_granular_data_number` WHERE `ownerId` IN (",
                keySet, builder, ")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), argCount);
        int argIndex = 1;
        // Keys are bound in keySet order from slot 1, and a null key is bound as NULL.
        for (String key : keySet) {
            if (key == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, key);
            }
            argIndex++;
        }
        // The read uses this DAO's database, with no cancellation signal and no transaction of its
        // own.
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int ownerIdIndex = CursorUtil.getColumnIndex(cursor, "ownerId");
            if (ownerIdIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                ArrayList<MenstruationFlowMlGranularDataNumberEntity> arrayList = arrayMap.get(cursor.getString(ownerIdIndex));
                if (arrayList != null) {
                    // Each matching row becomes an entity with id as an int, dateTime as a long,
                    // ownerId or null, and flowMl as a double, added after the list's existing
                    // items.
                    arrayList.add(new MenstruationFlowMlGranularDataNumberEntity(cursor.getInt(0), cursor.getLong(1), cursor.isNull(2) ? null : cursor.getString(2), cursor.getDouble(3)));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Loads tb_vo2_granular_data_ml_per_min rows into the per-owner lists, building Vo2GranularDataMlPerMinEntity
     * items from vo2MlPerMin.
     */
    public final void loadVo2(ArrayMap<String, ArrayList<Vo2GranularDataMlPerMinEntity>> arrayMap) {
        Set<String> keySet = arrayMap.keySet();
        // An empty key set means there is nothing to load, so no query runs.
        if (keySet.isEmpty()) {
            return;
        }
        // Too many keys for one query: load them in batches within the bind parameter limit
        if (arrayMap.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Each batch reuses the caller's lists rather than new ones, so loaded rows reach the
            // full map.
            ArrayMap<String, ArrayList<Vo2GranularDataMlPerMinEntity>> batch = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int size = arrayMap.size();
            int index = 0;
            int batchSize = 0;
            while (index < size) {
                batch.put(arrayMap.keyAt(index), arrayMap.valueAt(index));
                index++;
                if (++batchSize == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    // For 1998 keys this call runs twice, at 999 and at 1998, and no leftover call
                    // follows.
                    loadVo2(batch);
                    batch = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    batchSize = 0;
                }
            }
            if (batchSize > 0) {
                loadVo2(batch);
            }
            return;
        }
        StringBuilder builder = StringUtil.newStringBuilder();
        // Four columns are selected, and vo2MlPerMin sits at position 3.
        int argCount = PlaceholderAppender.appendInClause(builder,
                "SELECT `id`,`dateTime`,`ownerId`,`vo2MlPerMin` FROM `tb_vo2_granular_data_ml_per_min` WHERE `ownerId` IN (",
                keySet, builder, ")");
        // The count from appendInClause sets how many bind slots the statement reserves.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), argCount);
        int argIndex = 1;
        for (String key : keySet) {
            if (key == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, key);
            }
            argIndex++;
        }
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // If the ownerId column is missing, no row can be matched, and the method returns with
            // every list unchanged.
            int ownerIdIndex = CursorUtil.getColumnIndex(cursor, "ownerId");
            if (ownerIdIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                ArrayList<Vo2GranularDataMlPerMinEntity> arrayList = arrayMap.get(cursor.getString(ownerIdIndex));
                if (arrayList != null) {
                    // vo2MlPerMin is read as a double from position 3, and the row is appended in
                    // cursor order.
                    arrayList.add(new Vo2GranularDataMlPerMinEntity(cursor.getInt(0), cursor.getLong(1), cursor.isNull(2) ? null : cursor.getString(2), cursor.getDouble(3)));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Loads tb_blood_glucose_granular_data_mg_per_dl_number rows into the per-owner lists, with
     * the glucose value read as a double.
     */
    public final void loadBloodGlucose(ArrayMap<String, ArrayList<BloodGlucoseGranularDataMgPerDlNumberEntity>> arrayMap) {
        Set<String> keySet = arrayMap.keySet();
        // With no keys the method returns at once, without a query.
        if (keySet.isEmpty()) {
            return;
        }
        // Too many keys for one query: load them in batches within the bind parameter limit
        if (arrayMap.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Batches hold at most MAX_BIND_PARAMETER_CNT keys, so each recursive call takes the
            // single-query path.
            ArrayMap<String, ArrayList<BloodGlucoseGranularDataMgPerDlNumberEntity>> batch = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int size = arrayMap.size();
            int index = 0;
            int batchSize = 0;
            while (index < size) {
                batch.put(arrayMap.keyAt(index), arrayMap.valueAt(index));
                index++;
                if (++batchSize == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    // 1000 keys run as 999 here and 1 in the leftover call; exactly 999 keys never
                    // reach this branch.
                    loadBloodGlucose(batch);
                    batch = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    batchSize = 0;
                }
            }
            if (batchSize > 0) {
                loadBloodGlucose(batch);
            }
            return;
        }
        StringBuilder builder = StringUtil.newStringBuilder();
        // Four columns are selected, with the glucose value at position 3.
        int argCount = PlaceholderAppender.appendInClause(builder,
                "SELECT `id`,`dateTime`,`ownerId`,`bloodGlucoseMgPerDlNumber` FROM `tb_blood_glucose_granular_data_mg_per_dl_number` WHERE `ownerId` IN (",
                keySet, builder, ")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), argCount);
        int argIndex = 1;
        // One bind slot per key, counting from 1; a null key binds NULL and matches no row.
        for (String key : keySet) {
            if (key == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, key);
            }
            argIndex++;
        }
        // No cancellation signal is passed; the cursor is closed in the finally block.
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int ownerIdIndex = CursorUtil.getColumnIndex(cursor, "ownerId");
            if (ownerIdIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                ArrayList<BloodGlucoseGranularDataMgPerDlNumberEntity> arrayList = arrayMap.get(cursor.getString(ownerIdIndex));
                if (arrayList != null) {
                    // The glucose value is read as a double, and the entity goes after the list's
                    // existing items.
                    arrayList.add(new BloodGlucoseGranularDataMgPerDlNumberEntity(cursor.getInt(0), cursor.getLong(1), cursor.isNull(2) ? null : cursor.getString(2), cursor.getDouble(3)));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Loads tb_saturation_granular_data_percentage rows into the per-owner lists, building
     * SaturationGranularDataPercentageEntity items.
     */
    public final void loadSaturation(ArrayMap<String, ArrayList<SaturationGranularDataPercentageEntity>> arrayMap) {
        Set<String> keySet = arrayMap.keySet();
        // An empty map returns before any statement is acquired.
        if (keySet.isEmpty()) {
            return;
        }
        // Too many keys for one query: load them in batches within the bind parameter limit
        if (arrayMap.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // The batch map is presized to the limit and replaced once it is full.
            ArrayMap<String, ArrayList<SaturationGranularDataPercentageEntity>> batch = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int size = arrayMap.size();
            int index = 0;
            int batchSize = 0;
            while (index < size) {
                batch.put(arrayMap.keyAt(index), arrayMap.valueAt(index));
                index++;
                if (++batchSize == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    // 2000 keys run as two batches of 999 here and a leftover batch of 2 below.
                    loadSaturation(batch);
                    batch = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    batchSize = 0;
                }
            }
            if (batchSize > 0) {
                loadSaturation(batch);
            }
            return;
        }
        StringBuilder builder = StringUtil.newStringBuilder();
        // Four columns are selected, and saturationPercentage sits at position 3.
        int argCount = PlaceholderAppender.appendInClause(builder,
                "SELECT `id`,`dateTime`,`ownerId`,`saturationPercentage` FROM `tb_saturation_granular_data_percentage` WHERE `ownerId` IN (",
                keySet, builder, ")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), argCount);
        int argIndex = 1;
        // Keys fill bind slots from 1 upward in keySet order; a null key is bound as NULL.
        for (String key : keySet) {
            if (key == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, key);
            }
            argIndex++;
        }
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // getColumnIndex gives -1 when ownerId is absent, which ends the method without adding
            // rows.
            int ownerIdIndex = CursorUtil.getColumnIndex(cursor, "ownerId");
            if (ownerIdIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                ArrayList<SaturationGranularDataPercentageEntity> arrayList = arrayMap.get(cursor.getString(ownerIdIndex));
                if (arrayList != null) {
                    // saturationPercentage is read as a double; the row is skipped unless its
                    // ownerId has a list in arrayMap.
                    arrayList.add(new SaturationGranularDataPercentageEntity(cursor.getInt(0), cursor.getLong(1), cursor.isNull(2) ? null : cursor.getString(2), cursor.getDouble(3)));
                }
            }
        } finally {
            // The cursor is closed on every exit, including the early return.
            cursor.close();
        }
    }

    @Override
    public final Object deleteById(final String str, Continuation<? super Unit> continuation) {
        // Runs the callable inside a transaction and without a cancellation signal. The callable
        // receives this DAO and str.
        return CoroutinesRoom.execute(this.database, true, new StringDeleteByIdentifierCallable(this, str), continuation);
    }

    @Override
    public final Object getAllSummaries(Continuation<? super List<BodySummaryEntity>> continuation) {
        // The count is zero because this statement has no placeholders.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM tb_body_summaries", 0);
        // Each call creates its own signal, so cancelling one caller's coroutine stops only that
        // caller's query.
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        // inTransaction is false here, while getAllSummariesWithGranularData runs the same SELECT inside a
        // transaction. The signal lets a cancelled coroutine stop the running query.
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new DailyRecordQuery(this, roomSQLiteQuery), continuation);
    }

    @Override
    public final Object getAllSummariesWithGranularData(Continuation<? super List<CompleteBodySummary>> continuation) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM tb_body_summaries", 0);
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        // This is the same SELECT as getAllSummaries, but with inTransaction true, so everything
        // the callable reads comes from one transaction.
        return CoroutinesRoom.execute(this.database, true, cancellationSignal, new DailyRecordsCallable(this, roomSQLiteQuery), continuation);
    }

    /**
     * dailySummary is passed to SingleEntityInsertCallable together with this DAO, through which
     * the callable can reach insertionAdapter.
     */
    @Override
    public final Object insert(final BodySummaryEntity dailySummary, Continuation<? super Unit> continuation) {
        // The insert runs inside a transaction, and no cancellation signal is passed.
        return CoroutinesRoom.execute(this.database, true, new SingleEntityInsertCallable(this, dailySummary), continuation);
    }

    /**
     * The database handle and both adapters all use the one database that is passed in.
     */
    public BodySummaryDao_Impl(RookQueueDatabase data) {
        this.database = data;
        // Both adapters take the same instance as the database field, so every operation of this
        // DAO runs on one RookQueueDatabase.
        this.insertionAdapter = new BodySummaryInsertionAdapter(data);
        this.deletionAdapter = new DeleteBodySummaryStatement(data);
    }
}
