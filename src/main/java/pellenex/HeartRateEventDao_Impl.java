/*
 * Implements HeartRateEventDao over the queue database. Writes, deletes and reads of heart rate
 * events go through CoroutinesRoom.execute, each with a small Callable class that receives this
 * DAO. The three fill methods load granular samples for a batch of owners. Each takes a map from
 * owner id to a list, runs one IN query per chunk of at most 999 keys, and appends every matching
 * row to its owner's list. The insert adapter and delete statement are built once in the
 * constructor and shared by every call.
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
 * Room access to the heart rate event tables. Each public operation hands its work to
 * CoroutinesRoom.execute and reports through the given continuation.
 */
public final class HeartRateEventDao_Impl implements HeartRateEventDao {
    /**
     * Every query and CoroutinesRoom.execute call in this class runs against this database. The
     * constructor takes the concrete RookQueueDatabase but stores it as RoomDatabase.
     */
    public final RoomDatabase database;
    public final HeartRateEventInsertAdapter heartRateEventAdapter;
    public final HeartRateEventDeleteStatement heartRateEventStatement;

    /**
     * The insert adapter and delete statement are built once per DAO against the same database, so
     * every call reuses their compiled SQL.
     */
    public HeartRateEventDao_Impl(RookQueueDatabase database) {
        this.database = database;
        heartRateEventAdapter = new HeartRateEventInsertAdapter(database);
        heartRateEventStatement = new HeartRateEventDeleteStatement(database);
    }

    /** Adds the heart rate bpm samples to the lists keyed by owner id. */
    public final void fillHrGranularDataBpm(ArrayMap<String, ArrayList<HrGranularDataBpmEntity>> map) {
        // An empty map returns before any SQL is built, so an empty "IN ()" list is never
        // produced.
        Set<String> keys = map.keySet();
        if (keys.isEmpty()) {
            return;
        }
        // SQLite caps the bound arguments of a statement, so large key sets are loaded in chunks of 999.
        if (map.size() > 999) {
            // Example: 2500 keys run as chunks of 999, 999 and 502, and each chunk is filled by a
            // recursive call.
            ArrayMap<String, ArrayList<HrGranularDataBpmEntity>> chunk = new ArrayMap<>(999);
            // size is read once before the loop, which holds because neither the map nor its size
            // changes while chunks are built.
            int size = map.size();
            int index = 0;
            int chunkSize = 0;
            while (index < size) {
                // The chunk holds the same list objects as the caller's map, so rows loaded for a
                // chunk end up in the caller's lists.
                chunk.put(map.keyAt(index), map.valueAt(index));
                index++;
                if (++chunkSize == 999) {
                    // Recursion goes only one level deep. A chunk holds at most 999 entries, so
                    // the recursive call skips this branch and runs the query directly.
                    fillHrGranularDataBpm(chunk);
                    chunk = new ArrayMap<>(999);
                    chunkSize = 0;
                }
            }
            // This handles the last partial chunk, which is smaller than 999 keys.
            if (chunkSize > 0) {
                fillHrGranularDataBpm(chunk);
            }
            return;
        }
        StringBuilder builder = StringUtil.newStringBuilder();
        // The loop below binds one argument per key in key-set order, so argCount must equal the
        // number of keys.
        int argCount = PlaceholderAppender.appendInClause(builder,
                "SELECT `id`,`dateTime`,`ownerId`,`hrBpm` FROM `tb_hr_granular_data_bpm` WHERE `ownerId` IN (", keys,
                builder, ")");
        // The query string and its argCount slots are fixed here, and binding then fills slots 1
        // to argCount. For example, 3 keys fill slots 1, 2 and 3.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), argCount);
        // SQLite argument indexes start at 1.
        int argIndex = 1;
        for (String key : keys) {
            // A null key is bound as NULL. In SQL, "ownerId IN (NULL)" never matches, so a null
            // key gets no rows.
            if (key == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, key);
            }
            argIndex++;
        }
        // The cursor is read only once, so no copy is requested. No cancellation signal is passed.
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int ownerIdIndex = CursorUtil.getColumnIndex(cursor, "ownerId");
            // If the result has no ownerId column, every list is left as it was.
            if (ownerIdIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                // Rows whose owner is not a key in the map are skipped. Indexes 0 to 3 follow the
                // SELECT column order, so both must change together.
                ArrayList<HrGranularDataBpmEntity> list = map.get(cursor.getString(ownerIdIndex));
                // map.get uses the owner text as read. An owner stored as NULL gives a null key,
                // which finds a list only if the caller's map holds a null key.
                if (list != null) {
                    int id = cursor.getInt(0);
                    long dateTime = cursor.getLong(1);
                    // ownerId may be NULL in the table and is kept as null.
                    String ownerId = cursor.isNull(2) ? null : cursor.getString(2);
                    int hrBpm = cursor.getInt(3);
                    // Each matching row becomes a new entity appended to the owner's existing
                    // list, so calling the method twice with the same map appends the rows twice.
                    list.add(new HrGranularDataBpmEntity(id, dateTime, ownerId, hrBpm));
                }
            }
        } finally {
            // Closed in finally, so both the early return for a missing owner column and any
            // exception from a row still free the cursor.
            cursor.close();
        }
    }

    /** Adds the HRV RMSSD samples to the lists keyed by owner id. */
    public final void fillHrvRmssdGranularData(ArrayMap<String, ArrayList<HrvRmssdGranularDataNumberEntity>> map) {
        Set<String> keys = map.keySet();
        if (keys.isEmpty()) {
            return;
        }
        // SQLite caps the bound arguments of a statement, so large key sets are loaded in chunks of 999.
        if (map.size() > 999) {
            // The RMSSD fill chunks exactly like the bpm fill: 999 keys run as one query, while
            // 1000 keys become chunks of 999 and 1.
            ArrayMap<String, ArrayList<HrvRmssdGranularDataNumberEntity>> chunk = new ArrayMap<>(999);
            int size = map.size();
            int index = 0;
            int chunkSize = 0;
            while (index < size) {
                chunk.put(map.keyAt(index), map.valueAt(index));
                index++;
                if (++chunkSize == 999) {
                    fillHrvRmssdGranularData(chunk);
                    chunk = new ArrayMap<>(999);
                    chunkSize = 0;
                }
            }
            if (chunkSize > 0) {
                fillHrvRmssdGranularData(chunk);
            }
            return;
        }
        StringBuilder builder = StringUtil.newStringBuilder();
        int argCount = PlaceholderAppender.appendInClause(builder,
                "SELECT `id`,`dateTime`,`ownerId`,`hrvRmssd` FROM `tb_hrv_rmssd_granular_data_number` WHERE `ownerId` IN (",
                keys, builder, ")");
        // The query is sized by argCount, the placeholder count that appendInClause reports for
        // the clause it wrote.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), argCount);
        int argIndex = 1;
        for (String key : keys) {
            if (key == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, key);
            }
            argIndex++;
        }
        // The read runs synchronously on the calling thread and opens no transaction of its own.
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int ownerIdIndex = CursorUtil.getColumnIndex(cursor, "ownerId");
            // Without an ownerId column no row could be matched to a key, so the lists stay as
            // they were and finally still closes the cursor.
            if (ownerIdIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                ArrayList<HrvRmssdGranularDataNumberEntity> list = map.get(cursor.getString(ownerIdIndex));
                if (list != null) {
                    int id = cursor.getInt(0);
                    long dateTime = cursor.getLong(1);
                    String ownerId = cursor.isNull(2) ? null : cursor.getString(2);
                    // hrvRmssd is read with getDouble, whereas hrBpm in the bpm fill uses getInt,
                    // so a value such as 42.7 keeps its fraction here.
                    double hrvRmssd = cursor.getDouble(3);
                    list.add(new HrvRmssdGranularDataNumberEntity(id, dateTime, ownerId, hrvRmssd));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /** Adds the HRV SDNN samples to the lists keyed by owner id. */
    public final void fillHrvSdnnGranularData(ArrayMap<String, ArrayList<HrvSdnnGranularDataNumberEntity>> map) {
        Set<String> keys = map.keySet();
        if (keys.isEmpty()) {
            return;
        }
        // SQLite caps the bound arguments of a statement, so large key sets are loaded in chunks of 999.
        if (map.size() > 999) {
            // The 999 limit appears in all three fill methods, so a change to it must be made in
            // each one, in both the size test and the chunk flush.
            ArrayMap<String, ArrayList<HrvSdnnGranularDataNumberEntity>> chunk = new ArrayMap<>(999);
            int size = map.size();
            int index = 0;
            int chunkSize = 0;
            while (index < size) {
                chunk.put(map.keyAt(index), map.valueAt(index));
                index++;
                if (++chunkSize == 999) {
                    // Each full chunk is queried before the next one starts, so rows arrive in
                    // chunk order. For example, 2000 keys query 999, then 999, then the remaining
                    // 2.
                    fillHrvSdnnGranularData(chunk);
                    chunk = new ArrayMap<>(999);
                    chunkSize = 0;
                }
            }
            if (chunkSize > 0) {
                fillHrvSdnnGranularData(chunk);
            }
            return;
        }
        StringBuilder builder = StringUtil.newStringBuilder();
        int argCount = PlaceholderAppender.appendInClause(builder,
                "SELECT `id`,`dateTime`,`ownerId`,`hrvSdnn` FROM `tb_hrv_sdnn_granular_data_number` WHERE `ownerId` IN (",
                keys, builder, ")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), argCount);
        int argIndex = 1;
        // Keys are bound in the key set's iteration order, starting at slot 1 and advancing one
        // slot per key, null keys included.
        for (String key : keys) {
            if (key == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, key);
            }
            argIndex++;
        }
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int ownerIdIndex = CursorUtil.getColumnIndex(cursor, "ownerId");
            if (ownerIdIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                ArrayList<HrvSdnnGranularDataNumberEntity> list = map.get(cursor.getString(ownerIdIndex));
                // Rows for owners absent from the map are dropped. The four columns are read by
                // position in SELECT order: id, dateTime, ownerId, hrvSdnn.
                if (list != null) {
                    int id = cursor.getInt(0);
                    long dateTime = cursor.getLong(1);
                    String ownerId = cursor.isNull(2) ? null : cursor.getString(2);
                    double hrvSdnn = cursor.getDouble(3);
                    list.add(new HrvSdnnGranularDataNumberEntity(id, dateTime, ownerId, hrvSdnn));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * The returned Object is either Unit or the coroutine suspension marker, as in every
     * Continuation-taking method here. The id goes straight to HeartRateEventDeleteByOwnerCallable
     * together with this DAO.
     */
    @Override
    public final Object deleteById(String id, Continuation<? super Unit> continuation) {
        // The true flag runs the callable inside a transaction.
        return CoroutinesRoom.execute(database, true, new HeartRateEventDeleteByOwnerCallable(this, id), continuation);
    }

    @Override
    public final Object fetchAll(Continuation<? super List<HeartRateEventEntity>> continuation) {
        // This read takes no arguments, runs outside a transaction and can be cancelled through
        // the signal.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tb_heart_rate_events", 0);
        CancellationSignal signal = DBUtil.createCancellationSignal();
        // The signal lets Room cancel the running query when the calling coroutine is cancelled.
        // QueryEntitiesCallable receives the query together with this DAO.
        return CoroutinesRoom.execute(database, false, signal, new QueryEntitiesCallable(this, query),
                continuation);
    }

    @Override
    public final Object getAllEventsWithGranularData(Continuation<? super List<CompleteHeartRateEvent>> continuation) {
        // This is the same read as queryEvents, but inside a transaction. That matters when the
        // callable also reads related tables and needs one consistent view.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tb_heart_rate_events", 0);
        CancellationSignal signal = DBUtil.createCancellationSignal();
        // Each call acquires its own query and signal, so concurrent callers never share a
        // RoomSQLiteQuery.
        return CoroutinesRoom.execute(database, true, signal, new QueryEntitiesWithRelationsCallable(this, query),
                continuation);
    }

    @Override
    public final Object insert(HeartRateEventEntity event, Continuation<? super Unit> continuation) {
        // The event is written inside a transaction, so a failure leaves none of its changes.
        return CoroutinesRoom.execute(database, true, new InsertSingleCallable(this, event), continuation);
    }
}
