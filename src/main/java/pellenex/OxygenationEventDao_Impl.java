/*
 * Implements OxygenationEventDao over the queue database. Inserts and deletes go through Callables
 * run by CoroutinesRoom with the transaction flag set. The two reads each acquire a SELECT of
 * every oxygenation event plus a cancellation signal, and getAllEventsWithGranularData hands its
 * query to FetchWithRelationsCallable within a transaction. The two public loaders fill per-owner
 * lists with saturation and VO2 rows. Callers pass a map from owner id to list and then read the
 * results from those same lists, because the loaders return nothing.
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
 * Room DAO implementation for oxygenation events and their granular saturation and VO2 data.
 */
public final class OxygenationEventDao_Impl implements OxygenationEventDao {

    /**
     * Every Callable and both loaders use this database; the loaders query it directly without
     * opening a transaction of their own.
     */
    public final RoomDatabase database;

    /**
     * These are public so the Callables created below can reach the adapter and statement through
     * the DAO they receive.
     */
    public final OxygenationEventInsertAdapter insertAdapter;
    public final OxygenationEventDeleteStatement deleteStatement;

    // Adds the saturation rows of each owner to its list; more than 999 owners are queried in batches.
    public final void loadSaturationByOwners(ArrayMap<String, ArrayList<SaturationGranularDataPercentageEntity>> items) {
        // The map's keys are the owner ids to look up and its values are the lists that receive
        // rows; nothing is returned.
        Set<String> keySet = items.keySet();
        // An empty map returns before any SQL is built or run.
        if (keySet.isEmpty()) {
            return;
        }
        // Above 999 keys the owners are split into chunks of MAX_BIND_PARAMETER_CNT keys, and each
        // chunk is loaded by a recursive call. For example, 2500 owners give chunks of 999, 999
        // and 502.
        if (items.size() > 999) {
            // A chunk map holds the caller's own ArrayList values, so rows the recursive call adds
            // land in the lists of the original map.
            ArrayMap<String, ArrayList<SaturationGranularDataPercentageEntity>> map = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            // index walks the source map by position, and count is the size of the chunk being
            // filled.
            int index = 0;
            int count = 0;
            int size = items.size();
            while (index < size) {
                map.put(items.keyAt(index), items.valueAt(index));
                count++;
                index++;
                if (count == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    loadSaturationByOwners(map);
                    // A fresh map is started after each full chunk, since the previous one has
                    // already been queried.
                    map = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    count = 0;
                }
            }
            // This handles the last partial chunk. Count is 0 here only when the size is an exact
            // multiple of the chunk size.
            if (count > 0) {
                loadSaturationByOwners(map);
                return;
            }
            return;
        }
        // This path runs only for 1 to 999 keys, so one IN list with a parameter per key fits
        // within the bind limit.
        StringBuilder newStringBuilder = StringUtil.newStringBuilder();
        // The loop below binds one parameter per key, starting at index 1, in keySet iteration
        // order.
        int argCount = PlaceholderAppender.appendInClause(newStringBuilder,
                "SELECT `id`,`dateTime`,`ownerId`,`saturationPercentage` FROM `tb_saturation_granular_data_percentage` WHERE `ownerId` IN (",
                keySet, newStringBuilder, ")");
        // The acquired query reserves argCount binding slots, which the loop below fills from 1
        // upward.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(newStringBuilder.toString(), argCount);
        int bindIndex = 1;
        for (String str : keySet) {
            // A NULL parameter never matches under SQL IN, so a null key gets no rows.
            if (str == null) {
                acquire.bindNull(bindIndex);
            } else {
                acquire.bindString(bindIndex, str);
            }
            bindIndex++;
        }
        // No cancellation signal is given, so once started this query runs to completion.
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            // The column is looked up by name only to match rows to owners; the values themselves
            // are read by position below.
            int columnIndex = CursorUtil.getColumnIndex(query, "ownerId");
            // If the result has no ownerId column, no list is filled.
            if (columnIndex == -1) {
                return;
            }
            while (query.moveToNext()) {
                // Rows are matched to lists by exact ownerId string. Rows whose owner is not a key
                // are skipped.
                ArrayList<SaturationGranularDataPercentageEntity> arrayList = items.get(query.getString(columnIndex));
                // One owner's rows keep the order the cursor returns them in, and the SELECT has
                // no ORDER BY.
                if (arrayList != null) {
                    // Columns are read by position 0 to 3, so the SELECT column order above must
                    // stay id, dateTime, ownerId, value.
                    int id = query.getInt(0);
                    long dateTime = query.getLong(1);
                    String ownerId = query.isNull(2) ? null : query.getString(2);
                    // Each row is appended to its owner's existing list, so entries already in the
                    // list stay ahead of the new ones.
                    arrayList.add(new SaturationGranularDataPercentageEntity(id, dateTime, ownerId, query.getDouble(3)));
                }
            }
        } finally {
            // The cursor is closed on every exit, including the early return when the column is
            // missing.
            query.close();
        }
    }

    // Adds the VO2 rows of each owner to its list; more than 999 owners are queried in batches.
    public final void loadVo2ByOwners(ArrayMap<String, ArrayList<Vo2GranularDataMlPerMinEntity>> arrayMap) {
        // Same steps as loadSaturationByOwners, applied to tb_vo2_granular_data_ml_per_min with
        // vo2MlPerMin as the fourth column.
        Set<String> keySet = arrayMap.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Above 999 owners the map is cut into chunks of MAX_BIND_PARAMETER_CNT keys; 1500 owners,
        // for instance, give one query of 999 and one of 501.
        if (arrayMap.size() > 999) {
            ArrayMap<String, ArrayList<Vo2GranularDataMlPerMinEntity>> arrayMap2 = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int size = arrayMap.size();
            int index = 0;
            int count = 0;
            while (index < size) {
                arrayMap2.put(arrayMap.keyAt(index), arrayMap.valueAt(index));
                index++;
                count++;
                if (count == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    loadVo2ByOwners(arrayMap2);
                    arrayMap2 = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    count = 0;
                }
            }
            // A leftover partial chunk is loaded here. With exactly 1998 owners, count is 0
            // because both chunks were already loaded in the loop.
            if (count > 0) {
                loadVo2ByOwners(arrayMap2);
                return;
            }
            return;
        }
        StringBuilder newStringBuilder = StringUtil.newStringBuilder();
        // The keys are appended as placeholders in keySet order, and the iterator below binds them
        // in the same order.
        int argCount = PlaceholderAppender.appendInClause(newStringBuilder,
                "SELECT `id`,`dateTime`,`ownerId`,`vo2MlPerMin` FROM `tb_vo2_granular_data_ml_per_min` WHERE `ownerId` IN (",
                keySet, newStringBuilder, ")");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(newStringBuilder.toString(), argCount);
        Iterator<String> it = keySet.iterator();
        int bindIndex = 1;
        while (it.hasNext()) {
            String next = it.next();
            if (next == null) {
                acquire.bindNull(bindIndex);
            } else {
                acquire.bindString(bindIndex, next);
            }
            bindIndex++;
        }
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            // A missing ownerId column leaves every list unchanged, and the finally block still
            // closes the cursor.
            int columnIndex = CursorUtil.getColumnIndex(query, "ownerId");
            if (columnIndex == -1) {
                return;
            }
            while (query.moveToNext()) {
                ArrayList<Vo2GranularDataMlPerMinEntity> arrayList = arrayMap.get(query.getString(columnIndex));
                if (arrayList != null) {
                    int id = query.getInt(0);
                    long dateTime = query.getLong(1);
                    String ownerId = query.isNull(2) ? null : query.getString(2);
                    // The fourth column is read as a double and becomes the VO2 value of the new
                    // entity.
                    arrayList.add(new Vo2GranularDataMlPerMinEntity(id, dateTime, ownerId, query.getDouble(3)));
                }
            }
        } finally {
            query.close();
        }
    }


    /**
     * The id goes to StringKeyDeleteTask unchanged; this method adds no null or empty check.
     */
    @Override
    public final Object deleteById(String str, Continuation<? super Unit> continuation) {
        // The second argument true makes Room run StringKeyDeleteTask inside a transaction.
        return CoroutinesRoom.execute(this.database, true, new StringKeyDeleteTask(this, str), continuation);
    }

    @Override
    public final Object getAllEvents(Continuation<? super List<OxygenationEventEntity>> continuation) {
        // This query is read without a transaction. The cancellation signal lets a cancelled
        // coroutine stop it.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM tb_oxygenation_events", 0);
        CancellationSignal createCancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, createCancellationSignal, new FetchEventsCallable(this, acquire), continuation);
    }

    @Override
    public final Object getAllEventsWithGranularData(Continuation<? super List<CompleteOxygenationEvent>> continuation) {
        // The query has no placeholders, so it is acquired with 0 arguments.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM tb_oxygenation_events", 0);
        CancellationSignal createCancellationSignal = DBUtil.createCancellationSignal();
        // This is the same SELECT as getAllEvents but run inside a transaction, so every read made by
        // FetchWithRelationsCallable sees one consistent state.
        return CoroutinesRoom.execute(this.database, true, createCancellationSignal, new FetchWithRelationsCallable(this, acquire), continuation);
    }

    @Override
    public final Object insert(OxygenationEventEntity oxygenationEventEntity, Continuation<? super Unit> continuation) {
        // The insert runs inside a transaction through EntityInsertCallable.
        return CoroutinesRoom.execute(this.database, true, new EntityInsertCallable(this, oxygenationEventEntity), continuation);
    }

    /**
     * The adapter and statement are bound to the same database that the callables use for their
     * transactions.
     */
    public OxygenationEventDao_Impl(RookQueueDatabase rookQueueDatabase) {
        this.database = rookQueueDatabase;
        this.insertAdapter = new OxygenationEventInsertAdapter(rookQueueDatabase);
        this.deleteStatement = new OxygenationEventDeleteStatement(rookQueueDatabase);
    }
}
