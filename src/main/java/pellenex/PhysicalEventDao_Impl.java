/*
 * Implements the physical-event DAO by handing each suspend call to CoroutinesRoom.execute,
 * together with a callable object that receives this instance. Inserts and deletes run in write
 * transactions. The two full-table reads differ in whether a transaction wraps them and in which
 * callable maps the cursor. The load methods share one pattern for the granular sample tables:
 * take a map from owner id to a list, split it into chunks of at most 999 keys, run one `ownerId
 * IN (...)` query per chunk, and append each returned row to the matching list. They block on the
 * calling thread and return nothing, so their output is the changed lists. All work goes through
 * the single database given to the constructor, which also builds the insert and delete adapters.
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

/**
 * Room DAO for the physical-event table. The load methods fill per-owner child lists for the
 * granular sample tables, each found by matching `ownerId` against the map keys.
 */
public final class PhysicalEventDao_Impl implements PhysicalEventDao {
    /**
     * All queries and transactions below run against this database. The insert and delete adapters
     * are built on the same instance.
     */
    public final RoomDatabase database;
    /**
     * Set once in the constructor over the same database and never reassigned. It is public and
     * final, so code holding this DAO, such as the callables built with `this` below, can reach
     * it.
     */
    public final PhysicalEventInsertionAdapter insertAdapter;
    /**
     * Built in the constructor next to insertAdapter and final like it, so every call on this DAO
     * sees the same statement object, created over the same database.
     */
    public final PhysicalEventDeleteStatement deleteAdapter;

    /**
     * Runs the delete task in a write transaction and resumes `body` with its result. If the task
     * throws, Room rolls the transaction back and the exception reaches the caller.
     */
    @Override
    public final Object deleteById(String id, Continuation<? super Unit> body) {
        // The `true` flag makes Room wrap the callable in a transaction, so its statements commit
        // or roll back together.
        return CoroutinesRoom.execute(database, true,
                new DailyStepsDeleteTask(this, id), body);
    }

    /**
     * Inserts `event` through the insertion adapter inside a write transaction and resumes `body`
     * when done.
     */
    @Override
    public final Object insert(PhysicalEventEntity event, Continuation<? super Unit> body) {
        // The callable is built with this DAO and the entity. As with any suspend function called
        // from Java, the returned Object is either the result or the coroutine suspension marker,
        // and the Kotlin caller resumes through `body`.
        return CoroutinesRoom.execute(database, true,
                new InsertItemCallable(this, event), body);
    }

    /**
     * Reads every physical-event row with no bound arguments and no transaction.
     */
    @Override
    public final Object getPhysicalEvents(Continuation<? super List<PhysicalEventEntity>> body) {
        // There is no WHERE or ORDER BY clause, so every row is returned, in whatever order SQLite
        // yields.
        String sql = "SELECT * FROM tb_physical_events";
        // The second argument is the bind-argument count. It is 0 here because the SQL has no
        // placeholders.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
        // If the calling coroutine is cancelled, the signal lets Room cancel the running query.
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        // The `false` flag runs the read outside a transaction. The callable receives the acquired
        // statement, so the query object built here is the one that runs.
        return CoroutinesRoom.execute(database, false, cancellationSignal,
                new ActivityRowsQuery(this, statement), body);
    }

    /**
     * Runs the same full-table read as getPhysicalEvents, but inside a transaction. Any further
     * reads the callable makes therefore see the same database state as the parent rows.
     */
    @Override
    public final Object getPhysicalEventsWithGranularData(Continuation<? super List<CompletePhysicalEvent>> body) {
        // This is the same SQL as getPhysicalEvents. Each call still builds and acquires its own
        // query object, so two calls in flight never share one.
        String sql = "SELECT * FROM tb_physical_events";
        // The argument count is zero, matching the placeholder-free SQL above.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
        // Each call creates its own signal, so cancelling one read does not affect another read
        // running at the same time.
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        // The `true` flag starts a transaction even though the statement is only a SELECT. The
        // loader may query several tables, and one transaction keeps those reads consistent.
        return CoroutinesRoom.execute(database, true, cancellationSignal,
                new ActivityRelationsLoader(this, statement), body);
    }

    /**
     * Appends each Vo2 row to the list stored under its `ownerId`. Keys are owner ids and values
     * are the lists to fill. The lists are changed in place, and rows already in them are kept. An
     * empty map returns at once without touching the database.
     */
    public final void loadVo2(ArrayMap<String, ArrayList<Vo2GranularDataMlPerMinEntity>> items) {
        // With no keys the IN clause would be `IN ()`. Returning here also skips a query that
        // could match nothing.
        if (items.isEmpty()) return;

        // SQLite limits how many `?` arguments one statement can bind. Larger maps are split into
        // chunks and each chunk is handled by a recursive call. For example, 2500 keys run as
        // three queries of 999, 999 and 502 keys.
        if (items.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // The chunk shares the caller's list objects, so rows the recursive call adds show up
            // in the caller's lists.
            ArrayMap<String, ArrayList<Vo2GranularDataMlPerMinEntity>> buffer =
                    new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            // Counts the keys placed in the current chunk. It is reset to 0 after each full chunk
            // is loaded, so it never goes above 999.
            int count = 0;
            // Index access walks the ArrayMap's backing arrays in order, so chunk boundaries
            // follow index order. `items` is only read in this loop, so its size stays fixed while
            // the loop runs.
            for (int i = 0; i < items.size(); i++) {
                // Keys in `items` are unique, so each put adds a new entry and the buffer size
                // always equals `count`.
                buffer.put(items.keyAt(i), items.valueAt(i));
                count++;
                // This literal must stay at or below MAX_BIND_PARAMETER_CNT. A chunk of exactly
                // that size does not recurse again, because the split only happens above the
                // limit.
                if (count == 999) {
                    // Each recursive call receives exactly 999 keys, which is not above the limit,
                    // so it goes straight to the query path. The recursion is therefore never more
                    // than one level deep.
                    loadVo2(buffer);
                    // A new map starts the next chunk. The previous buffer is not reused after its
                    // call returns.
                    buffer = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    // With the counter back at 0, the next 999 keys in index order form the next
                    // chunk.
                    count = 0;
                }
            }

            // This flushes the last partial chunk. When the key count is an exact multiple of 999
            // the count is 0 here, and no empty query is issued.
            if (count > 0) {
                // With 1000 keys, the loop loads one chunk of 999 at the 999th key and leaves
                // count at 1, so this call loads the last key alone.
                loadVo2(buffer);
            }
            // All chunks are done. Falling through would build one oversized IN list for the whole
            // map.
            return;
        }
        // The SELECT column order fixes the cursor positions used below. If a column is added,
        // removed or moved, the itemIndex constants must be changed to match.
        StringBuilder builder = StringUtil.newStringBuilder();
        // Backticks quote the identifiers. Only these four columns are selected, so any other
        // column the table has is never read here.
        builder.append("SELECT `id`,`dateTime`,`ownerId`,`vo2MlPerMin` FROM " +
                "`tb_vo2_granular_data_ml_per_min` WHERE `ownerId` IN (");
        // On this path size is between 1 and MAX_BIND_PARAMETER_CNT, because empty and oversized
        // maps have already returned.
        int size = items.size();
        // This writes one `?` per key, comma-separated. For example, 3 keys give `IN (?,?,?)`.
        StringUtil.appendPlaceholders(builder, size);
        // Closes the IN list opened in the SELECT text. The finished SQL ends right after the
        // placeholders.
        builder.append(")");
        String sql = builder.toString();
        // The bind count equals the key count because the IN list holds the only placeholders.
        int stmtSize = 0 + size;
        // acquire returns a query object that holds the SQL and room for exactly stmtSize
        // arguments. The binding loop below fills them.
        RoomSQLiteQuery stmt = RoomSQLiteQuery.acquire(sql, stmtSize);
        // SQLite bind positions start at 1, not 0.
        int argIndex = 1;
        // This binds keys in keySet order, one per placeholder. The order does not matter for IN,
        // but the total must equal `size` or acquire and the SQL disagree. A null key is bound as
        // SQL NULL. `ownerId IN (NULL)` is never true, so the list under a null key receives no
        // rows.
        for (String key : items.keySet()) {
            if (key == null) {
                stmt.bindNull(argIndex);
            } else {
                // Keys are bound as text, so each one is compared with ownerId as a string value.
                stmt.bindString(argIndex, key);
            }
            // After the loop argIndex equals size + 1, one past the last placeholder. For 3 keys
            // it ends at 4.
            argIndex++;
        }
        // The cursor must be closed on every path out, including the early return. The finally
        // block below does that.
        Cursor cursor = DBUtil.query(database, stmt, false, null);
        try {
            // This looks the key column up by name, while the other columns use fixed positions.
            // If no `ownerId` column is found, nothing is added and the cursor is still closed.
            final int keyIndex = CursorUtil.getColumnIndex(cursor, "ownerId");
            if (keyIndex == -1) {
                return;
            }
            // These positions follow the SELECT list above: id, dateTime, ownerId, vo2MlPerMin.
            final int itemIndexId = 0;
            final int itemIndexDateTime = 1;
            // keyIndex, found by name, and this fixed position both point at the ownerId column.
            // keyIndex picks the destination list, and this position fills the entity's own field.
            final int itemIndexOwnerId = 2;
            final int itemIndexVo2MlPerMin = 3;
            // Rows come back in whatever order SQLite returns them. Within one owner's list, that
            // order is the order the rows are appended.
            while (cursor.moveToNext()) {
                // This maps the row back to its list by the owner id text. It only finds a list if
                // the stored value equals a key exactly.
                final ArrayList<Vo2GranularDataMlPerMinEntity> tmp =
                        items.get(cursor.getString(keyIndex));
                // A row whose owner has no list in this map is skipped. The map is never grown
                // here.
                if (tmp != null) {
                    final Vo2GranularDataMlPerMinEntity item;
                    final int tmpId;
                    // A NULL in a numeric column comes back from the cursor as 0, so id, dateTime
                    // and the measurement never arrive as null.
                    tmpId = cursor.getInt(itemIndexId);
                    final long tmpDateTime;
                    // dateTime is read with getLong, so values wider than an int are kept whole,
                    // while id is read with getInt.
                    tmpDateTime = cursor.getLong(itemIndexDateTime);
                    final String tmpOwnerId;
                    // An explicit NULL check keeps a missing owner id as Java null in the entity.
                    if (cursor.isNull(itemIndexOwnerId)) {
                        tmpOwnerId = null;
                    } else {
                        tmpOwnerId = cursor.getString(itemIndexOwnerId);
                    }
                    final double tmpVo2MlPerMin;
                    // The measurement is read with getDouble, so fractional values are kept as
                    // stored.
                    tmpVo2MlPerMin = cursor.getDouble(itemIndexVo2MlPerMin);
                    // The constructor arguments follow the entity's field order, not the cursor
                    // positions.
                    item = new Vo2GranularDataMlPerMinEntity(tmpId,tmpDateTime,tmpOwnerId,tmpVo2MlPerMin);
                    // The list belongs to the caller. An owner with several rows gets several
                    // entries, and calling again with the same map appends the same rows a second
                    // time.
                    tmp.add(item);
                }
            }
        } finally {
            // This runs after the early return too, so a missing column never leaks the cursor.
            cursor.close();
        }
    }

    /**
     * Appends each TSS row to the list stored under its `ownerId`. Chunking, binding and null
     * handling work the same way as in loadVo2.
     */
    public final void loadTss(ArrayMap<String, ArrayList<TssGranularData1To500ScoreNumberEntity>> items) {
        // An empty map means there are no owners to look up, so no SQL is built and every list
        // stays as it was.
        if (items.isEmpty()) return;

        // Maps above the bind limit are split into chunks of 999 keys, and each chunk is loaded by
        // a recursive call.
        if (items.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // The chunk map reuses the caller's list objects, so rows appended during the
            // recursive calls end up in `items`.
            ArrayMap<String, ArrayList<TssGranularData1To500ScoreNumberEntity>> buffer =
                    new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            // Counts keys in the current chunk and is reset after every full chunk.
            int count = 0;
            // For example, 1998 keys give two full chunks of 999 and leave count at 0 when the
            // loop ends.
            for (int i = 0; i < items.size(); i++) {
                buffer.put(items.keyAt(i), items.valueAt(i));
                count++;
                // This chunk size must not exceed MAX_BIND_PARAMETER_CNT, which is the check that
                // triggers the split.
                if (count == 999) {
                    // The chunk holds exactly 999 keys, which is not above the limit, so this call
                    // runs its query without splitting again.
                    loadTss(buffer);
                    // Each chunk gets a new map, so the chunk just loaded is left as it was.
                    buffer = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    count = 0;
                }
            }

            // This is skipped in the 1998-key case, where both chunks were full and count is 0.
            if (count > 0) {
                loadTss(buffer);
            }
            // Without this return the code would go on to bind every key of the whole map in one
            // statement.
            return;
        }
        // The SQL is built fresh on every call because the number of placeholders depends on the
        // map size.
        StringBuilder builder = StringUtil.newStringBuilder();
        // This query has five columns. The positions 0 to 4 below depend on this exact order.
        builder.append("SELECT `id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`tss1To500Score` FROM " +
                "`tb_tss_granular_data_1_500_score_number` WHERE `ownerId` IN (");
        // On this path the map has at most 999 keys, so this many placeholders fit within the bind
        // limit.
        int size = items.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        String sql = builder.toString();
        // The IN list holds every placeholder, so the argument count equals the key count.
        int stmtSize = 0 + size;
        // The query object is sized to match the placeholder count written into the SQL.
        RoomSQLiteQuery stmt = RoomSQLiteQuery.acquire(sql, stmtSize);
        int argIndex = 1;
        // There is one bound value per key, starting at position 1. A null key binds NULL and
        // never matches.
        for (String key : items.keySet()) {
            if (key == null) {
                stmt.bindNull(argIndex);
            } else {
                // Non-null keys are bound as text, to be compared with the stored ownerId strings.
                stmt.bindString(argIndex, key);
            }
            argIndex++;
        }
        // No CancellationSignal is passed, so this query cannot be cancelled through one. It runs
        // and is read on the calling thread.
        Cursor cursor = DBUtil.query(database, stmt, false, null);
        try {
            // If no `ownerId` column is found, the method returns with the lists unchanged, and
            // the finally block still closes the cursor.
            final int keyIndex = CursorUtil.getColumnIndex(cursor, "ownerId");
            if (keyIndex == -1) {
                return;
            }
            // These positions follow the SELECT list: id, dateTime, ownerId,
            // intervalDurationSeconds, tss1To500Score.
            final int itemIndexId = 0;
            final int itemIndexDateTime = 1;
            final int itemIndexOwnerId = 2;
            final int itemIndexIntervalDurationSeconds = 3;
            final int itemIndexTss1To500Score = 4;
            // Each moveToNext advances one row. An empty result skips the loop body, and every
            // list is left as it was.
            while (cursor.moveToNext()) {
                // The owner id text read by name selects the destination list.
                final ArrayList<TssGranularData1To500ScoreNumberEntity> tmp =
                        items.get(cursor.getString(keyIndex));
                // Rows whose owner is not a key are skipped, and `items` never gains a key here.
                if (tmp != null) {
                    final TssGranularData1To500ScoreNumberEntity item;
                    final int tmpId;
                    // The row id comes from position 0 through getInt.
                    tmpId = cursor.getInt(itemIndexId);
                    final long tmpDateTime;
                    // dateTime is read as a long from position 1.
                    tmpDateTime = cursor.getLong(itemIndexDateTime);
                    final String tmpOwnerId;
                    // Checking isNull first keeps a NULL owner as Java null instead of reading it
                    // through getString.
                    if (cursor.isNull(itemIndexOwnerId)) {
                        tmpOwnerId = null;
                    } else {
                        tmpOwnerId = cursor.getString(itemIndexOwnerId);
                    }
                    final int tmpIntervalDurationSeconds;
                    // The interval length is read with getInt from position 3, and a NULL arrives
                    // as 0.
                    tmpIntervalDurationSeconds = cursor.getInt(itemIndexIntervalDurationSeconds);
                    final int tmpTss1To500Score;
                    // The score is read as an int. A NULL in the column arrives as 0.
                    tmpTss1To500Score = cursor.getInt(itemIndexTss1To500Score);
                    // The arguments go in the order id, dateTime, ownerId, interval, score, which
                    // is the order the columns are selected in.
                    item = new TssGranularData1To500ScoreNumberEntity(tmpId,tmpDateTime,tmpOwnerId,tmpIntervalDurationSeconds,tmpTss1To500Score);
                    // The entity is appended after any rows already in the caller's list.
                    tmp.add(item);
                }
            }
        } finally {
            // Closing here also covers an exception thrown by any cursor read or constructor
            // above.
            cursor.close();
        }
    }

    /**
     * Appends each traveled-distance row to its owner's list in place, using the same chunked
     * IN-query pattern as loadVo2.
     */
    public final void loadTraveledDistance(ArrayMap<String, ArrayList<TraveledDistanceGranularDataEntity>> items) {
        // Returns before any SQL is built when there are no owners to look up.
        if (items.isEmpty()) return;

        // Above the bind limit, the work recurses on chunks of 999 keys that share the caller's
        // lists.
        if (items.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // The chunk map holds references to the caller's lists, not copies of them.
            ArrayMap<String, ArrayList<TraveledDistanceGranularDataEntity>> buffer =
                    new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int count = 0;
            // For 2997 keys the loop reaches 999 three times and leaves nothing over.
            for (int i = 0; i < items.size(); i++) {
                buffer.put(items.keyAt(i), items.valueAt(i));
                count++;
                if (count == 999) {
                    // Each chunk call holds exactly 999 keys and goes straight to the query path.
                    loadTraveledDistance(buffer);
                    buffer = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    count = 0;
                }
            }

            // This loads the leftover keys after the last full chunk. The check skips the call
            // when nothing is left over.
            if (count > 0) {
                // This is skipped when count is 0, as in the 2997-key case.
                loadTraveledDistance(buffer);
            }
            return;
        }
        StringBuilder builder = StringUtil.newStringBuilder();
        // If this column order changes, the fixed positions 0 to 4 below must change with it.
        builder.append("SELECT `id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`traveledDistanceMeters` FROM " +
                "`tb_traveled_distance_granular_data_meters` WHERE `ownerId` IN (");
        // On this path there are between 1 and 999 keys.
        int size = items.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        String sql = builder.toString();
        // There is one argument per key and nothing else to bind.
        int stmtSize = 0 + size;
        RoomSQLiteQuery stmt = RoomSQLiteQuery.acquire(sql, stmtSize);
        int argIndex = 1;
        for (String key : items.keySet()) {
            if (key == null) {
                stmt.bindNull(argIndex);
            } else {
                // Non-null keys are bound as text.
                stmt.bindString(argIndex, key);
            }
            argIndex++;
        }
        // The query runs on the calling thread with no cancellation signal.
        Cursor cursor = DBUtil.query(database, stmt, false, null);
        try {
            // This early return leaves every list unchanged.
            final int keyIndex = CursorUtil.getColumnIndex(cursor, "ownerId");
            if (keyIndex == -1) {
                return;
            }
            // These positions follow the SELECT list: id, dateTime, ownerId,
            // intervalDurationSeconds, traveledDistanceMeters.
            final int itemIndexId = 0;
            final int itemIndexDateTime = 1;
            final int itemIndexOwnerId = 2;
            final int itemIndexIntervalDurationSeconds = 3;
            final int itemIndexTraveledDistanceMeters = 4;
            // Reads every row matched by the IN list. When no row matches, the loop body never
            // runs.
            while (cursor.moveToNext()) {
                // The row's owner id decides which list receives the entity.
                final ArrayList<TraveledDistanceGranularDataEntity> tmp =
                        items.get(cursor.getString(keyIndex));
                if (tmp != null) {
                    final TraveledDistanceGranularDataEntity item;
                    final int tmpId;
                    // id is read from position 0 with getInt.
                    tmpId = cursor.getInt(itemIndexId);
                    final long tmpDateTime;
                    tmpDateTime = cursor.getLong(itemIndexDateTime);
                    final String tmpOwnerId;
                    // A NULL owner id stays null in the entity.
                    if (cursor.isNull(itemIndexOwnerId)) {
                        tmpOwnerId = null;
                    } else {
                        tmpOwnerId = cursor.getString(itemIndexOwnerId);
                    }
                    final int tmpIntervalDurationSeconds;
                    // The interval is read with getInt from position 3.
                    tmpIntervalDurationSeconds = cursor.getInt(itemIndexIntervalDurationSeconds);
                    final double tmpTraveledDistanceMeters;
                    // Distance is read as a double. A NULL in the column arrives as 0.0.
                    tmpTraveledDistanceMeters = cursor.getDouble(itemIndexTraveledDistanceMeters);
                    // The arguments follow the select order: id, dateTime, ownerId, interval,
                    // distance.
                    item = new TraveledDistanceGranularDataEntity(tmpId,tmpDateTime,tmpOwnerId,tmpIntervalDurationSeconds,tmpTraveledDistanceMeters);
                    // The entity is appended in place to the caller's list.
                    tmp.add(item);
                }
            }
        } finally {
            // Runs on every exit from the try block, whether it ends normally or by exception.
            cursor.close();
        }
    }

    /**
     * Appends each torque row to the list stored under its `ownerId`. An empty map does nothing,
     * and large maps are split at the bind limit.
     */
    public final void loadTorque(ArrayMap<String, ArrayList<TorqueGranularDataNewtonMetersEntity>> items) {
        // With no owners, no query is built and nothing changes.
        if (items.isEmpty()) return;

        // Above the bind limit, the work recurses on chunks of 999 keys.
        if (items.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // The chunk map points at the caller's lists.
            ArrayMap<String, ArrayList<TorqueGranularDataNewtonMetersEntity>> buffer =
                    new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int count = 0;
            for (int i = 0; i < items.size(); i++) {
                // Only references are copied, so each list in the chunk is the same object held in
                // `items`.
                buffer.put(items.keyAt(i), items.valueAt(i));
                count++;
                if (count == 999) {
                    // Loads one full chunk of 999 keys.
                    loadTorque(buffer);
                    buffer = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    count = 0;
                }
            }

            // Loads the remainder, which is 1 to 998 keys. For 1200 keys the remainder is 201.
            if (count > 0) {
                loadTorque(buffer);
            }
            // Every chunk has been loaded, so the method ends without running a query over the
            // whole map.
            return;
        }
        StringBuilder builder = StringUtil.newStringBuilder();
        // The positions 0 to 4 used below depend on this column order.
        builder.append("SELECT `id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`torqueNewtonMeters` FROM " +
                "`tb_torque_granular_data_newton_meters` WHERE `ownerId` IN (");
        // On this path there are at most 999 keys.
        int size = items.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        String sql = builder.toString();
        // The argument count equals the key count.
        int stmtSize = 0 + size;
        RoomSQLiteQuery stmt = RoomSQLiteQuery.acquire(sql, stmtSize);
        int argIndex = 1;
        // Keys are bound in keySet order, and the count matches the `?` placeholders written
        // above.
        for (String key : items.keySet()) {
            if (key == null) {
                stmt.bindNull(argIndex);
            } else {
                // Bound as text for comparison with ownerId.
                stmt.bindString(argIndex, key);
            }
            argIndex++;
        }
        // No cancellation signal is given, and the cursor is read on this thread.
        Cursor cursor = DBUtil.query(database, stmt, false, null);
        try {
            // The column is looked up by name. A result of -1 means the cursor has no such column.
            final int keyIndex = CursorUtil.getColumnIndex(cursor, "ownerId");
            if (keyIndex == -1) {
                return;
            }
            // These positions follow the SELECT list: id, dateTime, ownerId,
            // intervalDurationSeconds, torqueNewtonMeters.
            final int itemIndexId = 0;
            final int itemIndexDateTime = 1;
            final int itemIndexOwnerId = 2;
            final int itemIndexIntervalDurationSeconds = 3;
            final int itemIndexTorqueNewtonMeters = 4;
            // Each row is handled once, in the order SQLite returns it.
            while (cursor.moveToNext()) {
                final ArrayList<TorqueGranularDataNewtonMetersEntity> tmp =
                        items.get(cursor.getString(keyIndex));
                // Rows for owners that are not in the map are ignored.
                if (tmp != null) {
                    final TorqueGranularDataNewtonMetersEntity item;
                    final int tmpId;
                    // id is read from position 0 with getInt.
                    tmpId = cursor.getInt(itemIndexId);
                    final long tmpDateTime;
                    tmpDateTime = cursor.getLong(itemIndexDateTime);
                    final String tmpOwnerId;
                    // A NULL owner stays null.
                    if (cursor.isNull(itemIndexOwnerId)) {
                        tmpOwnerId = null;
                    } else {
                        tmpOwnerId = cursor.getString(itemIndexOwnerId);
                    }
                    final int tmpIntervalDurationSeconds;
                    // The interval is read with getInt.
                    tmpIntervalDurationSeconds = cursor.getInt(itemIndexIntervalDurationSeconds);
                    final double tmpTorqueNewtonMeters;
                    // Torque is read with getDouble, and a NULL arrives as 0.0.
                    tmpTorqueNewtonMeters = cursor.getDouble(itemIndexTorqueNewtonMeters);
                    // The arguments are passed in select order, ending with torque.
                    item = new TorqueGranularDataNewtonMetersEntity(tmpId,tmpDateTime,tmpOwnerId,tmpIntervalDurationSeconds,tmpTorqueNewtonMeters);
                    // The entity is appended in place.
                    tmp.add(item);
                }
            }
        } finally {
            // The cursor is always closed, on both normal and exceptional exits.
            cursor.close();
        }
    }

    /**
     * Appends each swimming-distance row to its owner's list in place, using the same chunked
     * IN-query pattern as loadVo2.
     */
    public final void loadSwimmingDistance(ArrayMap<String, ArrayList<SwimmingDistanceGranularDataMetersEntity>> items) {
        // An empty map ends the call before any query is built.
        if (items.isEmpty()) return;

        // Above the bind limit, the work recurses on chunks of 999 keys that share the caller's
        // lists.
        if (items.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // The chunk map shares list objects with `items`.
            ArrayMap<String, ArrayList<SwimmingDistanceGranularDataMetersEntity>> buffer =
                    new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int count = 0;
            // For 1001 keys, the first 999 form one chunk and the last 2 form the remainder.
            for (int i = 0; i < items.size(); i++) {
                buffer.put(items.keyAt(i), items.valueAt(i));
                count++;
                if (count == 999) {
                    // Loads a full chunk directly, with no further split.
                    loadSwimmingDistance(buffer);
                    buffer = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    count = 0;
                }
            }
            // Loads the remainder, which is 2 keys in the 1001-key example.
            if (count > 0) {
                loadSwimmingDistance(buffer);
            }
            // All keys have been loaded through chunks.
            return;
        }
        StringBuilder builder = StringUtil.newStringBuilder();
        // The positions 0 to 4 below depend on this column order.
        builder.append("SELECT `id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`swimmingDistanceMeters` FROM " +
                "`tb_swimming_distance_granular_data_meters` WHERE `ownerId` IN (");
        // On this path there are 1 to 999 keys.
        int size = items.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        String sql = builder.toString();
        // This variable is named stmtArgsSize here. Like stmtSize elsewhere in this class, it
        // holds the key count.
        int stmtArgsSize = 0 + size;
        RoomSQLiteQuery stmt = RoomSQLiteQuery.acquire(sql, stmtArgsSize);
        int argIndex = 1;
        // Binds each key in keySet order, starting at position 1, with NULL for a null key.
        for (String key : items.keySet()) {
            if (key == null) {
                stmt.bindNull(argIndex);
            } else {
                // Non-null keys are bound as text.
                stmt.bindString(argIndex, key);
            }
            argIndex++;
        }
        // The cursor is opened without a cancellation signal.
        Cursor cursor = DBUtil.query(database, stmt, false, null);
        try {
            // If there is no ownerId column, the method returns with every list unchanged.
            final int keyIndex = CursorUtil.getColumnIndex(cursor, "ownerId");
            if (keyIndex == -1) {
                return;
            }
            // These positions follow the SELECT list: id, dateTime, ownerId,
            // intervalDurationSeconds, swimmingDistanceMeters.
            final int itemIndexId = 0;
            final int itemIndexDateTime = 1;
            final int itemIndexOwnerId = 2;
            final int itemIndexIntervalDurationSeconds = 3;
            final int itemIndexSwimmingDistanceMeters = 4;
            // Walks every matching row once.
            while (cursor.moveToNext()) {
                // Looks up the destination list by the row's owner id text.
                final ArrayList<SwimmingDistanceGranularDataMetersEntity> tmp = items.get(cursor.getString(keyIndex));
                // Rows with an owner outside the map are skipped.
                if (tmp != null) {
                    final SwimmingDistanceGranularDataMetersEntity item;
                    final int tmpId;
                    tmpId = cursor.getInt(itemIndexId);
                    final long tmpDateTime;
                    tmpDateTime = cursor.getLong(itemIndexDateTime);
                    final String tmpOwnerId;
                    // A NULL owner is kept as null.
                    if (cursor.isNull(itemIndexOwnerId)) {
                        tmpOwnerId = null;
                    } else {
                        tmpOwnerId = cursor.getString(itemIndexOwnerId);
                    }
                    final int tmpIntervalDurationSeconds;
                    // The interval is read with getInt.
                    tmpIntervalDurationSeconds = cursor.getInt(itemIndexIntervalDurationSeconds);
                    final double tmpSwimmingDistanceMeters;
                    // The swimming distance is read as a double, so fractional meters are kept.
                    tmpSwimmingDistanceMeters = cursor.getDouble(itemIndexSwimmingDistanceMeters);
                    // The arguments follow the select order: id, dateTime, ownerId, interval,
                    // distance.
                    item = new SwimmingDistanceGranularDataMetersEntity(tmpId,tmpDateTime,tmpOwnerId,tmpIntervalDurationSeconds,tmpSwimmingDistanceMeters);
                    // The entity is appended to the caller's list.
                    tmp.add(item);
                }
            }
        } finally {
            // Closes the cursor on every path out.
            cursor.close();
        }
    }

    /**
     * Appends each steps row to the list stored under its `ownerId`, using the same chunking and
     * binding as loadVo2.
     */
    public final void loadSteps(ArrayMap<String, ArrayList<StepsPerMinuteEntity>> items) {
        // An empty map needs no query, so nothing happens.
        if (items.isEmpty()) return;

        // Above the bind limit, the work recurses on chunks of 999 keys.
        if (items.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // The chunk map holds the caller's list references.
            ArrayMap<String, ArrayList<StepsPerMinuteEntity>> buffer =
                    new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int count = 0;
            // For 2000 keys the chunks are 999, 999 and a remainder of 2.
            for (int i = 0; i < items.size(); i++) {
                buffer.put(items.keyAt(i), items.valueAt(i));
                count++;
                if (count == 999) {
                    // Runs the query for one full chunk.
                    loadSteps(buffer);
                    buffer = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    count = 0;
                }
            }

            // Runs only when a partial chunk is left over, such as the 2 keys in the 2000-key
            // example.
            if (count > 0) {
                loadSteps(buffer);
            }
            // Every key has been handled, so the single-statement path below is skipped.
            return;
        }

        StringBuilder builder = StringUtil.newStringBuilder();
        // The positions 0 to 4 below depend on this column order.
        builder.append("SELECT `id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`steps` FROM " +
                "`tb_steps_granular_data_steps_per_min` WHERE `ownerId` IN (");
        // On this path there are 1 to 999 keys.
        int size = items.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        String sql = builder.toString();
        // The argument count is the key count, since every placeholder is in the IN list.
        int stmtArgIdx = 0+size;
        RoomSQLiteQuery stmt = RoomSQLiteQuery.acquire(sql, stmtArgIdx);
        int argIndex = 1;
        for (String key : items.keySet()) {
            if (key == null) {
                stmt.bindNull(argIndex);
            } else {
                // Non-null keys are bound as text.
                stmt.bindString(argIndex, key);
            }
            argIndex++;
        }
        // The query runs synchronously and without a cancellation signal.
        Cursor cursor = DBUtil.query(database, stmt, false, null);
        try {
            // Looks the column up by name. Without it the loop is skipped and the cursor is still
            // closed.
            final int keyIndex = CursorUtil.getColumnIndex(cursor, "ownerId");
            if (keyIndex == -1) {
                return;
            }
            // These positions follow the SELECT list: id, dateTime, ownerId,
            // intervalDurationSeconds, steps.
            final int itemIndexId = 0;
            final int itemIndexDateTime = 1;
            final int itemIndexOwnerId = 2;
            final int itemIndexIntervalDurationSeconds = 3;
            final int itemIndexSteps = 4;
            // Reads each matched row once.
            while (cursor.moveToNext()) {
                // The owner id selects the destination list.
                final ArrayList<StepsPerMinuteEntity> tmp = items.get(cursor.getString(keyIndex));
                // Rows for owners outside the map are skipped.
                if (tmp != null) {
                    final StepsPerMinuteEntity item;
                    final int tmpId;
                    tmpId = cursor.getInt(itemIndexId);
                    final long tmpDateTime;
                    tmpDateTime = cursor.getLong(itemIndexDateTime);
                    final String tmpOwnerId;
                    // A NULL owner stays null in the entity.
                    if (cursor.isNull(itemIndexOwnerId)) {
                        tmpOwnerId = null;
                    } else {
                        tmpOwnerId = cursor.getString(itemIndexOwnerId);
                    }
                    final int tmpIntervalDurationSeconds;
                    // The interval is read with getInt.
                    tmpIntervalDurationSeconds = cursor.getInt(itemIndexIntervalDurationSeconds);
                    final int tmpSteps;
                    // Steps are read as an int. A NULL in the column arrives as 0.
                    tmpSteps = cursor.getInt(itemIndexSteps);
                    // The arguments follow the select order, ending with the step count.
                    item = new StepsPerMinuteEntity(tmpId,tmpDateTime,tmpOwnerId,tmpIntervalDurationSeconds,tmpSteps);
                    // The entity is appended in place.
                    tmp.add(item);
                }
            }
        } finally {
            // The cursor is closed on every exit.
            cursor.close();
        }
    }

    /**
     * Appends each speed row to its owner's list in place, using the same chunked IN-query pattern
     * as loadVo2.
     */
    public final void loadSpeed(ArrayMap<String, ArrayList<SpeedGranularDataMetersPerSecondEntity>> items) {
        // With no owners, no query is built.
        if (items.isEmpty()) return;

        // Above the bind limit, the work recurses on chunks of 999 keys.
        if (items.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // The chunk map reuses the caller's lists.
            ArrayMap<String, ArrayList<SpeedGranularDataMetersPerSecondEntity>> buffer =
                    new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int count = 0;
            // For 999 keys this path is not taken at all, because the split needs more than
            // MAX_BIND_PARAMETER_CNT keys.
            for (int i = 0; i < items.size(); i++) {
                buffer.put(items.keyAt(i), items.valueAt(i));
                count++;
                if (count == 999) {
                    // Loads one full chunk of 999 keys.
                    loadSpeed(buffer);
                    buffer = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    count = 0;
                }
            }

            // Loads any keys left after the last full chunk.
            if (count > 0) {
                loadSpeed(buffer);
            }
            // Ends after the chunks, so no oversized statement is built.
            return;
        }

        StringBuilder builder = StringUtil.newStringBuilder();
        // The positions 0 to 4 below depend on this column order.
        builder.append("SELECT `id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`speedMetersPerSecond` FROM " +
                "`tb_speed_granular_data_meters_per_second` WHERE `ownerId` IN (");
        // On this path there are 1 to 999 keys.
        int size = items.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        String sql = builder.toString();
        // One argument per key.
        int stmtArgIdx = 0 + size;
        RoomSQLiteQuery stmt = RoomSQLiteQuery.acquire(sql, stmtArgIdx);
        int argIndex = 1;
        for (String key : items.keySet()) {
            if (key == null) {
                stmt.bindNull(argIndex);
            } else {
                // Non-null keys are bound as text.
                stmt.bindString(argIndex, key);
            }
            argIndex++;
        }
        // Runs without a cancellation signal on the calling thread.
        Cursor cursor = DBUtil.query(database,stmt,false,null);
        try {
            // Looked up by name. A value of -1 leaves every list unchanged.
            final int keyIndex = CursorUtil.getColumnIndex(cursor, "ownerId");
            if (keyIndex == -1) {
                return;
            }
            // These positions follow the SELECT list: id, dateTime, ownerId,
            // intervalDurationSeconds, speedMetersPerSecond.
            final int itemIndexId = 0;
            final int itemIndexDateTime = 1;
            final int itemIndexOwnerId = 2;
            final int itemIndexIntervalDurationSeconds = 3;
            final int itemIndexSpeedMetersPerSecond = 4;
            // Visits each matched row once.
            while (cursor.moveToNext()) {
                // The owner id selects the list.
                final ArrayList<SpeedGranularDataMetersPerSecondEntity> tmp = items.get(cursor.getString(keyIndex));
                // Rows for owners outside the map are skipped.
                if (tmp != null) {
                    final SpeedGranularDataMetersPerSecondEntity item;
                    final int tmpId;
                    tmpId = cursor.getInt(itemIndexId);
                    final long tmpDateTime;
                    tmpDateTime = cursor.getLong(itemIndexDateTime);
                    final String tmpOwnerId;
                    // A NULL owner stays null.
                    if (cursor.isNull(itemIndexOwnerId)) {
                        tmpOwnerId = null;
                    } else {
                        tmpOwnerId = cursor.getString(itemIndexOwnerId);
                    }
                    final int tmpIntervalDurationSeconds;
                    // The interval is read with getInt.
                    tmpIntervalDurationSeconds = cursor.getInt(itemIndexIntervalDurationSeconds);
                    final double tmpSpeedMetersPerSecond;
                    // Speed is read with getDouble, so fractional values are kept.
                    tmpSpeedMetersPerSecond = cursor.getDouble(itemIndexSpeedMetersPerSecond);
                    // The arguments follow the select order, ending with speed.
                    item = new SpeedGranularDataMetersPerSecondEntity(tmpId,tmpDateTime,tmpOwnerId,tmpIntervalDurationSeconds,tmpSpeedMetersPerSecond);
                    // The entity is appended in place.
                    tmp.add(item);
                }
            }
        } finally {
            // The cursor is closed on every exit.
            cursor.close();
        }
    }

    /**
     * Appends each saturation row to its owner's list. This table has no interval column, so only
     * four columns are read.
     */
    public final void loadSaturation(ArrayMap<String, ArrayList<SaturationGranularDataPercentageEntity>> items) {
        // With no owners there is nothing to query.
        if (items.isEmpty()) return;

        // Above the bind limit, the work recurses on chunks of 999 keys.
        if (items.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // The chunk map shares the caller's lists.
            ArrayMap<String, ArrayList<SaturationGranularDataPercentageEntity>> buffer =
                    new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int count = 0;
            // For 1500 keys the chunks are 999 and 501.
            for (int i = 0; i < items.size(); i++) {
                buffer.put(items.keyAt(i), items.valueAt(i));
                count++;
                if (count == 999) {
                    // Loads one full chunk of 999.
                    loadSaturation(buffer);
                    buffer = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    count = 0;
                }
            }

            // Loads the 501 leftover keys in the 1500-key example.
            if (count > 0) {
                loadSaturation(buffer);
            }
            // Ends after chunking.
            return;
        }

        StringBuilder builder = StringUtil.newStringBuilder();
        // This query has four columns, so the measurement is at position 3 here, not 4.
        builder.append("SELECT `id`,`dateTime`,`ownerId`,`saturationPercentage` FROM " +
                "`tb_saturation_granular_data_percentage` WHERE `ownerId` IN (");
        // On this path there are 1 to 999 keys.
        int size = items.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        String sql = builder.toString();
        // One argument per key.
        int stmtArgIdx = 0 + size;
        RoomSQLiteQuery stmt = RoomSQLiteQuery.acquire(sql, stmtArgIdx);
        int argIndex = 1;
        for (String key : items.keySet()) {
            if (key == null) {
                stmt.bindNull(argIndex);
            } else {
                // Non-null keys are bound as text.
                stmt.bindString(argIndex, key);
            }
            argIndex++;
        }
        // Runs without a cancellation signal.
        Cursor cursor = DBUtil.query(database, stmt, false, null);
        try {
            // Looked up by name. A value of -1 ends the method early.
            final int keyIndex = CursorUtil.getColumnIndex(cursor, "ownerId");
            if (keyIndex == -1) {
                return;
            }
            // These positions follow the SELECT list: id, dateTime, ownerId, saturationPercentage.
            final int itemIndexId = 0;
            final int itemIndexDateTime = 1;
            final int itemIndexOwnerId = 2;
            final int itemIndexSaturationPercentage = 3;
            // Reads each matched row once.
            while (cursor.moveToNext()) {
                // The owner id picks the list.
                final ArrayList<SaturationGranularDataPercentageEntity> tmp = items.get(cursor.getString(keyIndex));
                // Rows for owners outside the map are skipped.
                if (tmp != null) {
                    final SaturationGranularDataPercentageEntity item;
                    final int tmpId;
                    tmpId = cursor.getInt(itemIndexId);
                    final long tmpDateTime;
                    tmpDateTime = cursor.getLong(itemIndexDateTime);
                    final String tmpOwnerId;
                    // A NULL owner stays null.
                    if (cursor.isNull(itemIndexOwnerId)) {
                        tmpOwnerId = null;
                    } else {
                        tmpOwnerId = cursor.getString(itemIndexOwnerId);
                    }
                    final double tmpSaturationPercentage;
                    // The percentage is read with getDouble from position 3, since there is no
                    // interval column.
                    tmpSaturationPercentage = cursor.getDouble(itemIndexSaturationPercentage);
                    // There are four arguments, with no interval between ownerId and the
                    // percentage.
                    item = new SaturationGranularDataPercentageEntity(tmpId,tmpDateTime,tmpOwnerId ,tmpSaturationPercentage);
                    // The entity is appended in place.
                    tmp.add(item);
                }
            }
        } finally {
            // The cursor is closed on every exit.
            cursor.close();
        }
    }

    /**
     * Appends each power row to the list stored under its `ownerId`, using the same chunked
     * IN-query pattern as loadVo2.
     */
    public final void loadPower(ArrayMap<String, ArrayList<PowerGranularDataEntity>> items) {
        // An empty map does nothing.
        if (items.isEmpty()) return;

        // Above the bind limit, the work recurses on chunks of 999 keys.
        if (items.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // The chunk map shares the caller's lists.
            ArrayMap<String, ArrayList<PowerGranularDataEntity>> buffer =
                    new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int count = 0;
            // For 2500 keys the chunks are 999, 999 and 502.
            for (int i = 0; i < items.size(); i++) {
                buffer.put(items.keyAt(i), items.valueAt(i));
                count++;
                if (count == 999) {
                    // Loads one full chunk.
                    loadPower(buffer);
                    buffer = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    count = 0;
                }
            }

            // Loads the 502 leftover keys in the 2500-key example.
            if (count > 0) {
                loadPower(buffer);
            }
            // Ends after chunking.
            return;
        }
        StringBuilder builder = StringUtil.newStringBuilder();
        // The positions 0 to 4 below depend on this column order.
        builder.append("SELECT `id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`powerWatts` FROM " +
                "`tb_power_granular_data_watts_number` WHERE `ownerId` IN (");
        // On this path there are 1 to 999 keys.
        int size = items.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        String sql = builder.toString();
        // One argument per key.
        int stmtArgIdx = 0 + size;
        RoomSQLiteQuery stmt = RoomSQLiteQuery.acquire(sql, stmtArgIdx);
        int argIndex = 1;
        for (String key : items.keySet()) {
            if (key == null) {
                stmt.bindNull(argIndex);
            } else {
                // Non-null keys are bound as text.
                stmt.bindString(argIndex, key);
            }
            argIndex++;
        }
        // Runs synchronously without a cancellation signal.
        Cursor cursor = DBUtil.query(database, stmt, false, null);
        try {
            // Looked up by name. A value of -1 leaves the lists unchanged.
            final int keyIndex = CursorUtil.getColumnIndex(cursor,"ownerId");
            if (keyIndex == -1) {
                return;
            }
            // These positions follow the SELECT list: id, dateTime, ownerId,
            // intervalDurationSeconds, powerWatts.
            final int itemIndexId = 0;
            final int itemIndexDateTime = 1;
            final int itemIndexOwnerId = 2;
            final int itemIndexIntervalDurationSeconds = 3;
            final int itemIndexPowerWatts = 4;
            // Visits each matched row once.
            while (cursor.moveToNext()) {
                // The owner id picks the list.
                final ArrayList<PowerGranularDataEntity> tmp = items.get(cursor.getString(keyIndex));
                // Rows for owners outside the map are skipped.
                if (tmp != null) {
                    final PowerGranularDataEntity item;
                    final int tmpId;
                    tmpId = cursor.getInt(itemIndexId);
                    final long tmpDateTime;
                    tmpDateTime = cursor.getLong(itemIndexDateTime);
                    final String tmpOwnerId;
                    // A NULL owner stays null.
                    if (cursor.isNull(itemIndexOwnerId)) {
                        tmpOwnerId = null;
                    } else {
                        tmpOwnerId = cursor.getString(itemIndexOwnerId);
                    }
                    final int tmpIntervalDurationSeconds;
                    // The interval is read with getInt.
                    tmpIntervalDurationSeconds = cursor.getInt(itemIndexIntervalDurationSeconds);
                    final double tmpPowerWatts;
                    // Power is read with getDouble.
                    tmpPowerWatts = cursor.getDouble(itemIndexPowerWatts);
                    // The arguments follow the select order, ending with watts.
                    item = new PowerGranularDataEntity(tmpId,tmpDateTime,tmpOwnerId,tmpIntervalDurationSeconds,tmpPowerWatts);
                    // The entity is appended in place.
                    tmp.add(item);
                }
            }
        } finally {
            // The cursor is closed on every exit.
            cursor.close();
        }
    }

    /**
     * Appends each position row to its owner's list. This is the only query here with six columns,
     * because latitude and longitude are stored separately.
     */
    public final void loadLatLng(ArrayMap<String, ArrayList<PositionGranularEntity>> items) {
        // With no owners, no query runs.
        if (items.isEmpty()) return;

        // Above the bind limit, the work recurses on chunks of 999 keys.
        if (items.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // The chunk map shares the caller's lists.
            ArrayMap<String, ArrayList<PositionGranularEntity>> buffer =
                    new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int count = 0;
            // For 1998 keys there are two full chunks and no remainder.
            for (int i = 0; i < items.size(); i++) {
                buffer.put(items.keyAt(i), items.valueAt(i));
                count++;
                if (count == 999) {
                    // Loads one full chunk of 999.
                    loadLatLng(buffer);
                    buffer = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    count = 0;
                }
            }

            // Skipped when the key count is an exact multiple of 999.
            if (count > 0) {
                loadLatLng(buffer);
            }
            // Ends after chunking.
            return;
        }

        StringBuilder builder = StringUtil.newStringBuilder();
        // Unlike the other tables, this table name has no `tb_` prefix. Latitude and longitude are
        // at positions 4 and 5.
        builder.append("SELECT `id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`lat`,`lng` FROM " +
                "`position_granular_data_lat_lng_deg` WHERE `ownerId` IN (");
        // On this path there are 1 to 999 keys.
        int size = items.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        String sql = builder.toString();
        // One argument per key.
        int stmtArgsIdx = 0 + size;
        RoomSQLiteQuery stmt = RoomSQLiteQuery.acquire(sql, stmtArgsIdx);
        int argIndex = 1;
        for (String key : items.keySet()) {
            if (key == null) {
                stmt.bindNull(argIndex);
            } else {
                // Non-null keys are bound as text.
                stmt.bindString(argIndex, key);
            }
            argIndex++;
        }
        // Runs without a cancellation signal.
        Cursor cursor = DBUtil.query(database, stmt, false, null);
        try {
            // Looked up by name. A value of -1 leaves the lists unchanged.
            final int keyIndex = CursorUtil.getColumnIndex(cursor,"ownerId");
            if (keyIndex == -1) {
                return;
            }
            // These positions follow the SELECT list: id, dateTime, ownerId,
            // intervalDurationSeconds, lat, lng.
            final int itemIndexId = 0;
            final int itemIndexDateTime = 1;
            final int itemIndexOwnerId = 2;
            final int itemIndexIntervalDurationSeconds = 3;
            final int itemIndexLatDeg = 4;
            final int itemIndexLngDeg = 5;
            // Reads each matched row once.
            while (cursor.moveToNext()) {
                // The owner id picks the list.
                final ArrayList<PositionGranularEntity> tmp = items.get(cursor.getString(keyIndex));
                // Rows for owners outside the map are skipped.
                if (tmp != null) {
                    final PositionGranularEntity item;
                    final int tmpId;
                    tmpId = cursor.getInt(itemIndexId);
                    final long tmpDateTime;
                    tmpDateTime = cursor.getLong(itemIndexDateTime);
                    final String tmpOwnerId;
                    // A NULL owner stays null.
                    if (cursor.isNull(itemIndexOwnerId)) {
                        tmpOwnerId = null;
                    } else {
                        tmpOwnerId = cursor.getString(itemIndexOwnerId);
                    }
                    final int tmpIntervalDurationSeconds;
                    // The interval is read with getInt.
                    tmpIntervalDurationSeconds = cursor.getInt(itemIndexIntervalDurationSeconds);
                    final double tmpLatDeg;
                    // Latitude comes from position 4.
                    tmpLatDeg = cursor.getDouble(itemIndexLatDeg);
                    final double tmpLngDeg;
                    // Longitude comes from position 5. A NULL in either coordinate arrives as 0.0.
                    tmpLngDeg = cursor.getDouble(itemIndexLngDeg);
                    // Latitude is passed before longitude, matching the SELECT order.
                    item = new PositionGranularEntity(tmpId,tmpDateTime,tmpOwnerId,tmpIntervalDurationSeconds,tmpLatDeg,tmpLngDeg);
                    // The entity is appended in place.
                    tmp.add(item);
                }
            }
        } finally {
            // The cursor is closed on every exit.
            cursor.close();
        }
    }

    /**
     * Appends each lap row to the list stored under its `ownerId`, using the same chunked IN-query
     * pattern as loadVo2.
     */
    public final void loadLaps(ArrayMap<String, ArrayList<LapGranularDataLapsNumberEntity>> items) {
        // An empty map does nothing.
        if (items.isEmpty()) return;

        // Above the bind limit, the work recurses on chunks of 999 keys.
        if (items.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // The chunk map shares the caller's lists.
            ArrayMap<String, ArrayList<LapGranularDataLapsNumberEntity>> buffer =
                    new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int count = 0;
            // For 1000 keys there is one chunk of 999 and one remainder key.
            for (int i = 0; i < items.size(); i++) {
                buffer.put(items.keyAt(i), items.valueAt(i));
                count++;
                if (count == 999) {
                    // Loads one full chunk.
                    loadLaps(buffer);
                    buffer = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    count = 0;
                }
            }

            // Loads the single leftover key in the 1000-key example.
            if (count > 0) {
                loadLaps(buffer);
            }
            // Ends after chunking.
            return;
        }

        StringBuilder builder = StringUtil.newStringBuilder();
        // The positions 0 to 4 below depend on this column order.
        builder.append("SELECT `id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`laps` FROM " +
                "`tb_lap_granular_data_laps_number` WHERE `ownerId` IN (");
        // On this path there are 1 to 999 keys.
        int size = items.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        String sql = builder.toString();
        // One argument per key.
        int stmtArgsIdx = 0 + size;
        RoomSQLiteQuery stmt = RoomSQLiteQuery.acquire(sql, stmtArgsIdx);
        int argIndex = 1;
        for (String key : items.keySet()) {
            if (key == null) {
                stmt.bindNull(argIndex);
            } else {
                // Non-null keys are bound as text.
                stmt.bindString(argIndex, key);
            }
            argIndex++;
        }
        // Runs without a cancellation signal.
        Cursor cursor = DBUtil.query(database, stmt, false, null);
        try {
            // Looked up by name. A value of -1 leaves the lists unchanged.
            final int keyIndex = CursorUtil.getColumnIndex(cursor,"ownerId");
            if (keyIndex == -1) {
                return;
            }
            // These positions follow the SELECT list: id, dateTime, ownerId,
            // intervalDurationSeconds, laps.
            final int itemIndexId = 0;
            final int itemIndexDateTime = 1;
            final int itemIndexOwnerId = 2;
            final int itemIndexIntervalDurationSeconds = 3;
            final int itemIndexLaps = 4;
            // Reads each matched row once.
            while (cursor.moveToNext()) {
                // The owner id picks the list.
                final ArrayList<LapGranularDataLapsNumberEntity> tmp = items.get(cursor.getString(keyIndex));
                // Rows for owners outside the map are skipped.
                if (tmp != null) {
                    final LapGranularDataLapsNumberEntity item;
                    final int tmpId;
                    tmpId = cursor.getInt(itemIndexId);
                    final long tmpDateTime;
                    tmpDateTime = cursor.getLong(itemIndexDateTime);
                    final String tmpOwnerId;
                    // A NULL owner stays null.
                    if (cursor.isNull(itemIndexOwnerId)) {
                        tmpOwnerId = null;
                    } else {
                        tmpOwnerId = cursor.getString(itemIndexOwnerId);
                    }
                    final int tmpIntervalDurationSeconds;
                    // The interval is read with getInt.
                    tmpIntervalDurationSeconds = cursor.getInt(itemIndexIntervalDurationSeconds);
                    final int tmpLaps;
                    // The lap count is read with getInt, so it holds whole numbers only.
                    tmpLaps = cursor.getInt(itemIndexLaps);
                    // The arguments follow the select order, ending with laps.
                    item = new LapGranularDataLapsNumberEntity(tmpId,tmpDateTime,tmpOwnerId,tmpIntervalDurationSeconds,tmpLaps);
                    // The entity is appended in place.
                    tmp.add(item);
                }
            }
        } finally {
            // The cursor is closed on every exit.
            cursor.close();
        }
    }

    /**
     * Appends each SDNN row to its owner's list. There is no interval column, so only four columns
     * are read.
     */
    public final void loadHrvSdnn(ArrayMap<String, ArrayList<HrvSdnnGranularDataNumberEntity>> items) {
        // With no owners, no query runs.
        if (items.isEmpty()) return;

        // Above the bind limit, the work recurses on chunks of 999 keys.
        if (items.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // The chunk map shares the caller's lists.
            ArrayMap<String, ArrayList<HrvSdnnGranularDataNumberEntity>> buffer =
                    new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int count = 0;
            // For 3000 keys the chunks are 999, 999, 999 and 3.
            for (int i = 0; i < items.size(); i++) {
                buffer.put(items.keyAt(i), items.valueAt(i));
                count++;
                if (count == 999) {
                    // Loads one full chunk.
                    loadHrvSdnn(buffer);
                    buffer = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    count = 0;
                }
            }

            // Loads the 3 leftover keys in the 3000-key example.
            if (count > 0) {
                loadHrvSdnn(buffer);
            }
            // Ends after chunking.
            return;
        }

        StringBuilder builder = StringUtil.newStringBuilder();
        // This query has four columns, so the value is at position 3.
        builder.append("SELECT `id`,`dateTime`,`ownerId`,`hrvSdnn` FROM " +
                "`tb_hrv_sdnn_granular_data_number` WHERE `ownerId` IN (");
        // On this path there are 1 to 999 keys.
        int size = items.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        String sql = builder.toString();
        // One argument per key.
        int stmtArgsIdx = 0 + size;
        RoomSQLiteQuery stmt = RoomSQLiteQuery.acquire(sql, stmtArgsIdx);
        int argIndex = 1;
        for (String key : items.keySet()) {
            if (key == null) {
                stmt.bindNull(argIndex);
            } else {
                // Non-null keys are bound as text.
                stmt.bindString(argIndex, key);
            }
            argIndex++;
        }
        // Runs without a cancellation signal.
        Cursor cursor = DBUtil.query(database, stmt, false, null);
        try {
            // Looked up by name. A value of -1 ends the method early.
            final int keyIndex = CursorUtil.getColumnIndex(cursor, "ownerId");
            if (keyIndex == -1) {
                return;
            }
            // These positions follow the SELECT list: id, dateTime, ownerId, hrvSdnn.
            final int itemIndexId = 0;
            final int itemIndexDateTime = 1;
            final int itemIndexOwnerId = 2;
            final int itemIndexHrvSdnn = 3;
            // Reads each matched row once.
            while (cursor.moveToNext()) {
                // The owner id picks the list.
                final ArrayList<HrvSdnnGranularDataNumberEntity> tmp = items.get(cursor.getString(keyIndex));
                // Rows for owners outside the map are skipped.
                if (tmp != null) {
                    final HrvSdnnGranularDataNumberEntity item;
                    final int tmpId;
                    tmpId = cursor.getInt(itemIndexId);
                    final long tmpDateTime;
                    tmpDateTime = cursor.getLong(itemIndexDateTime);
                    final String tmpOwnerId;
                    // A NULL owner stays null.
                    if (cursor.isNull(itemIndexOwnerId)) {
                        tmpOwnerId = null;
                    } else {
                        tmpOwnerId = cursor.getString(itemIndexOwnerId);
                    }
                    final double tmpHrvSdnn;
                    // SDNN is read with getDouble from position 3.
                    tmpHrvSdnn = cursor.getDouble(itemIndexHrvSdnn);
                    // There are four arguments, with no interval value.
                    item = new HrvSdnnGranularDataNumberEntity(tmpId,tmpDateTime,tmpOwnerId,tmpHrvSdnn);
                    // The entity is appended in place.
                    tmp.add(item);
                }
            }
        } finally {
            // The cursor is closed on every exit.
            cursor.close();
        }
    }

    /**
     * Appends each RMSSD row to its owner's list. Like loadHrvSdnn, there is no interval column.
     */
    public final void loadHrvRmssd(ArrayMap<String, ArrayList<HrvRmssdGranularDataNumberEntity>> items) {
        // An empty map does nothing.
        if (items.isEmpty()) return;

        // Above the bind limit, the work recurses on chunks of 999 keys.
        if (items.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // The chunk map shares the caller's lists.
            ArrayMap<String, ArrayList<HrvRmssdGranularDataNumberEntity>> buffer =
                    new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int count = 0;
            // For 1200 keys the chunks are 999 and 201.
            for (int i = 0; i < items.size(); i++) {
                buffer.put(items.keyAt(i), items.valueAt(i));
                count++;
                if (count == 999) {
                    // Loads one full chunk.
                    loadHrvRmssd(buffer);
                    buffer = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    count = 0;
                }
            }

            // Loads the 201 leftover keys in the 1200-key example.
            if (count > 0) {
                loadHrvRmssd(buffer);
            }
            // Ends after chunking.
            return;
        }

        StringBuilder builder = StringUtil.newStringBuilder();
        // This query has four columns, so the value is at position 3.
        builder.append("SELECT `id`,`dateTime`,`ownerId`,`hrvRmssd` FROM " +
                "`tb_hrv_rmssd_granular_data_number` WHERE `ownerId` IN (");
        // On this path there are 1 to 999 keys.
        int size = items.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        String sql = builder.toString();
        // One argument per key.
        int stmtArgsIndx = 0 + size;
        RoomSQLiteQuery stmt = RoomSQLiteQuery.acquire(sql, stmtArgsIndx);
        int argIndex = 1;
        for (String key : items.keySet()) {
            if (key == null) {
                stmt.bindNull(argIndex);
            } else {
                // Non-null keys are bound as text.
                stmt.bindString(argIndex, key);
            }
            argIndex++;
        }
        // Runs without a cancellation signal.
        Cursor cursor = DBUtil.query(database,stmt,false,null);
        try {
            // Looked up by name. A value of -1 leaves the lists unchanged.
            final int keyIndex = CursorUtil.getColumnIndex(cursor, "ownerId");
            if (keyIndex == -1) {
                return;
            }
            // These positions follow the SELECT list: id, dateTime, ownerId, hrvRmssd.
            final int itemIndexId = 0;
            final int itemIndexDateTime = 1;
            final int itemIndexOwnerId = 2;
            final int itemIndexHrvRmssd = 3;
            // Reads each matched row once.
            while (cursor.moveToNext()) {
                // The owner id picks the list.
                final ArrayList<HrvRmssdGranularDataNumberEntity> tmp =
                        items.get(cursor.getString(keyIndex));
                // Rows for owners outside the map are skipped.
                if (tmp != null) {
                    final HrvRmssdGranularDataNumberEntity item;
                    final int tmpId;
                    tmpId = cursor.getInt(itemIndexId);
                    final long tmpDateTime;
                    tmpDateTime = cursor.getLong(itemIndexDateTime);
                    final String tmpOwnerId;
                    // A NULL owner stays null.
                    if (cursor.isNull(itemIndexOwnerId)) {
                        tmpOwnerId = null;
                    } else {
                        tmpOwnerId = cursor.getString(itemIndexOwnerId);
                    }
                    final double tmpHrvRmssd;
                    // RMSSD is read with getDouble from position 3.
                    tmpHrvRmssd = cursor.getDouble(itemIndexHrvRmssd);
                    // There are four arguments, with no interval value.
                    item = new HrvRmssdGranularDataNumberEntity(tmpId,tmpDateTime,tmpOwnerId,tmpHrvRmssd);
                    // The entity is appended in place.
                    tmp.add(item);
                }
            }
        } finally {
            // The cursor is closed on every exit.
            cursor.close();
        }
    }

    /**
     * Appends each heart-rate row to its owner's list, with four columns and the bpm value read as
     * an int.
     */
    public final void loadHeartRate(ArrayMap<String, ArrayList<HrGranularDataBpmEntity>> items) {
        // With no owners, no query runs.
        if (items.isEmpty()) return;

        // Above the bind limit, the work recurses on chunks of 999 keys.
        if (items.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // The chunk map shares the caller's lists.
            ArrayMap<String, ArrayList<HrGranularDataBpmEntity>> buffer =
                    new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int count = 0;
            // For 2000 keys the chunks are 999, 999 and 2.
            for (int i = 0; i < items.size(); i++) {
                buffer.put(items.keyAt(i), items.valueAt(i));
                count++;
                if (count == 999) {
                    // Loads one full chunk.
                    loadHeartRate(buffer);
                    buffer = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    count = 0;
                }
            }

            // Loads the 2 leftover keys in the 2000-key example.
            if (count > 0) {
                loadHeartRate(buffer);
            }
            // Ends after chunking.
            return;
        }
        final StringBuilder builder = StringUtil.newStringBuilder();
        // This query has four columns, so bpm is at position 3.
        builder.append("SELECT `id`,`dateTime`,`ownerId`,`hrBpm` FROM " +
                "`tb_hr_granular_data_bpm` WHERE `ownerId` IN (");
        // On this path there are 1 to 999 keys.
        final int size = items.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        final String sql = builder.toString();
        // One argument per key.
        int stmtArgIndex = 0+size;
        final RoomSQLiteQuery stmt = RoomSQLiteQuery.acquire(sql, stmtArgIndex);
        int argIndex = 1;
        for (String key : items.keySet()) {
            if (key == null) {
                stmt.bindNull(argIndex);
            } else {
                // Non-null keys are bound as text.
                stmt.bindString(argIndex, key);
            }
            argIndex++;
        }
        // Runs without a cancellation signal.
        final Cursor cursor = DBUtil.query(database,stmt,false,null);
        try {
            // Looked up by name. A value of -1 leaves the lists unchanged.
            final int keyIndex = CursorUtil.getColumnIndex(cursor,"ownerId");
            if (keyIndex == -1) {
                return;
            }
            // These positions follow the SELECT list: id, dateTime, ownerId, hrBpm.
            final int itemIndexId = 0;
            final int itemIndexDateTime = 1;
            final int itemIndexOwnerId = 2;
            final int itemIndexHrBpm = 3;
            // Reads each matched row once.
            while (cursor.moveToNext()) {
                // The owner id picks the list.
                final ArrayList<HrGranularDataBpmEntity> tmp = items.get(cursor.getString(keyIndex));
                // Rows for owners outside the map are skipped.
                if (tmp != null) {
                    final HrGranularDataBpmEntity item;
                    final int tmpId;
                    tmpId = cursor.getInt(itemIndexId);
                    final long tmpDateTime;
                    tmpDateTime = cursor.getLong(itemIndexDateTime);
                    final String tmpOwnerId;
                    // A NULL owner stays null.
                    if (cursor.isNull(itemIndexOwnerId)) {
                        tmpOwnerId = null;
                    } else {
                        tmpOwnerId = cursor.getString(itemIndexOwnerId);
                    }
                    final int tmpHrBpm;
                    // Bpm is read with getInt, so any fractional part stored in the column is not
                    // kept.
                    tmpHrBpm = cursor.getInt(itemIndexHrBpm);
                    // There are four arguments, with no interval value.
                    item = new HrGranularDataBpmEntity(tmpId,tmpDateTime,tmpOwnerId,tmpHrBpm);
                    // The entity is appended in place.
                    tmp.add(item);
                }
            }
        } finally {
            // The cursor is closed on every exit.
            cursor.close();
        }
    }

    /**
     * Appends each floors-climbed row to its owner's list, using the same chunked IN-query pattern
     * as loadVo2.
     */
    public final void loadFloorsClimbed(ArrayMap<String, ArrayList<FloorsClimbedGranularDataFloorsEntity>> items) {
        // An empty map does nothing.
        if (items.isEmpty()) return;

        // Above the bind limit, the work recurses on chunks of 999 keys.
        if (items.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // The chunk map shares the caller's lists.
            ArrayMap<String, ArrayList<FloorsClimbedGranularDataFloorsEntity>> buffer =
                    new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int count = 0;
            // For 1001 keys the chunks are 999 and 2.
            for (int i = 0; i < items.size(); i++) {
                buffer.put(items.keyAt(i), items.valueAt(i));
                count++;
                if (count == 999) {
                    // Loads one full chunk.
                    loadFloorsClimbed(buffer);
                    buffer = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    count = 0;
                }
            }

            // Loads the 2 leftover keys in the 1001-key example.
            if (count > 0) {
                loadFloorsClimbed(buffer);
            }
            // Ends after chunking.
            return;
        }

        final StringBuilder builder = StringUtil.newStringBuilder();
        // The positions 0 to 4 below depend on this column order.
        builder.append("SELECT `id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`floorsClimbed` FROM " +
                "`tb_floors_climbed_granular_data_floors` WHERE `ownerId` IN (");
        // On this path there are 1 to 999 keys.
        final int size = items.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        final String sql = builder.toString();
        // One argument per key.
        int argIndx = 0+size;
        final RoomSQLiteQuery stmt = RoomSQLiteQuery.acquire(sql, argIndx);
        int argIndex = 1;
        for (String key : items.keySet()) {
            if (key == null) {
                stmt.bindNull(argIndex);
            } else {
                // Non-null keys are bound as text.
                stmt.bindString(argIndex, key);
            }
            argIndex++;
        }
        // Runs without a cancellation signal.
        final Cursor cursor = DBUtil.query(database, stmt, false, null);
        try {
            // Looked up by name. A value of -1 leaves the lists unchanged.
            final int keyIndex = CursorUtil.getColumnIndex(cursor, "ownerId");
            if (keyIndex == -1) {
                return;
            }
            // These positions follow the SELECT list: id, dateTime, ownerId,
            // intervalDurationSeconds, floorsClimbed.
            final int itemIndexId = 0;
            final int itemIndexDateTime = 1;
            final int itemIndexOwnerId = 2;
            final int itemIndexIntervalDurationSeconds = 3;
            final int itemIndexFloorsClimbed = 4;
            // Reads each matched row once.
            while (cursor.moveToNext()) {
                // The owner id picks the list.
                final ArrayList<FloorsClimbedGranularDataFloorsEntity> tmp =
                        items.get(cursor.getString(keyIndex));
                // Rows for owners outside the map are skipped.
                if (tmp != null) {
                    final FloorsClimbedGranularDataFloorsEntity item;
                    final int tmpId;
                    tmpId = cursor.getInt(itemIndexId);
                    final long tmpDateTime;
                    tmpDateTime = cursor.getLong(itemIndexDateTime);
                    final String tmpOwnerId;
                    // A NULL owner stays null.
                    if (cursor.isNull(itemIndexOwnerId)) {
                        tmpOwnerId = null;
                    } else {
                        tmpOwnerId = cursor.getString(itemIndexOwnerId);
                    }
                    final int tmpIntervalDurationSeconds;
                    // The interval is read with getInt.
                    tmpIntervalDurationSeconds = cursor.getInt(itemIndexIntervalDurationSeconds);
                    final double tmpFloorsClimbed;
                    // Floors are read as a double, so fractional stored values are kept.
                    tmpFloorsClimbed = cursor.getDouble(itemIndexFloorsClimbed);
                    // The arguments follow the select order, ending with floors.
                    item = new FloorsClimbedGranularDataFloorsEntity(tmpId,tmpDateTime,tmpOwnerId,tmpIntervalDurationSeconds,tmpFloorsClimbed);
                    // The entity is appended in place.
                    tmp.add(item);
                }
            }
        } finally {
            // The cursor is closed on every exit.
            cursor.close();
        }
    }

    /**
     * Appends each elevation row to its owner's list in place, using the same chunked IN-query
     * pattern as loadVo2.
     */
    public final void loadElevation(ArrayMap<String, ArrayList<ElevationGranularDataMetersEntity>> items) {
        // With no owners, no query runs.
        if (items.isEmpty()) return;

        // Above the bind limit, the work recurses on chunks of 999 keys.
        if (items.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // The chunk map shares the caller's lists.
            ArrayMap<String, ArrayList<ElevationGranularDataMetersEntity>> buffer =
                    new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int count = 0;
            // For 1500 keys the chunks are 999 and 501.
            for (int i = 0; i < items.size(); i++) {
                buffer.put(items.keyAt(i), items.valueAt(i));
                count++;
                if (count == 999) {
                    // Loads one full chunk.
                    loadElevation(buffer);
                    buffer = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    count = 0;
                }
            }

            // Loads the 501 leftover keys in the 1500-key example.
            if (count > 0) {
                loadElevation(buffer);
            }
            // Ends after chunking.
            return;
        }
        final StringBuilder builder = StringUtil.newStringBuilder();
        // The positions 0 to 4 below depend on this column order.
        builder.append("SELECT `id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`elevationChange` FROM " +
                "`tb_elevation_granular_data_meters` WHERE `ownerId` IN (");
        // On this path there are 1 to 999 keys.
        final int size = items.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        final String sql = builder.toString();
        // One argument per key.
        int argIndx = 0+size;
        final RoomSQLiteQuery stmt = RoomSQLiteQuery.acquire(sql, argIndx);
        int argIndex = 1;
        for (String key : items.keySet()) {
            if (key == null) {
                stmt.bindNull(argIndex);
            } else {
                // Non-null keys are bound as text.
                stmt.bindString(argIndex, key);
            }
            argIndex++;
        }
        // Runs without a cancellation signal.
        final Cursor cursor = DBUtil.query(database, stmt, false, null);
        try {
            // Looked up by name. A value of -1 leaves the lists unchanged.
            final int keyIndex = CursorUtil.getColumnIndex(cursor, "ownerId");
            if (keyIndex == -1) {
                return;
            }
            // These positions follow the SELECT list: id, dateTime, ownerId,
            // intervalDurationSeconds, elevationChange.
            final int itemIndexId = 0;
            final int itemIndexDateTime = 1;
            final int itemIndexOwnerId = 2;
            final int itemIndexIntervalDurationSeconds = 3;
            final int itemIndexElevationChange = 4;
            // Reads each matched row once.
            while (cursor.moveToNext()) {
                // The owner id picks the list.
                final ArrayList<ElevationGranularDataMetersEntity> tmp = items.get(cursor.getString(keyIndex));
                // Rows for owners outside the map are skipped.
                if (tmp != null) {
                    final ElevationGranularDataMetersEntity item;
                    final int tmpId;
                    tmpId = cursor.getInt(itemIndexId);
                    final long tmpDateTime;
                    tmpDateTime = cursor.getLong(itemIndexDateTime);
                    final String tmpOwnerId;
                    // A NULL owner stays null.
                    if (cursor.isNull(itemIndexOwnerId)) {
                        tmpOwnerId = null;
                    } else {
                        tmpOwnerId = cursor.getString(itemIndexOwnerId);
                    }
                    final int tmpIntervalDurationSeconds;
                    // The interval is read with getInt.
                    tmpIntervalDurationSeconds = cursor.getInt(itemIndexIntervalDurationSeconds);
                    final double tmpElevationChange;
                    // The elevation change is read with getDouble, so any sign and fractional part
                    // are kept as stored.
                    tmpElevationChange = cursor.getDouble(itemIndexElevationChange);
                    // The arguments follow the select order, ending with the elevation change.
                    item = new ElevationGranularDataMetersEntity(tmpId,tmpDateTime,tmpOwnerId,tmpIntervalDurationSeconds,tmpElevationChange);
                    // The entity is appended in place.
                    tmp.add(item);
                }
            }
        } finally {
            // The cursor is closed on every exit.
            cursor.close();
        }
    }

    /**
     * Appends each cadence row to its owner's list in place, using the same chunked IN-query
     * pattern as loadVo2.
     */
    public final void loadCadence(ArrayMap<String, ArrayList<CadenceGranularDataRpmEntity>> items) {
        // An empty map does nothing.
        if (items.isEmpty()) return;

        // Above the bind limit, the work recurses on chunks of 999 keys.
        if (items.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // The chunk map shares the caller's lists.
            ArrayMap<String, ArrayList<CadenceGranularDataRpmEntity>> buffer =
                    new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int count = 0;
            // For 2500 keys the chunks are 999, 999 and 502.
            for (int i = 0; i < items.size(); i++) {
                buffer.put(items.keyAt(i), items.valueAt(i));
                count++;
                if (count == 999) {
                    // Loads one full chunk.
                    loadCadence(buffer);
                    buffer = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    count = 0;
                }
            }

            // Loads the 502 leftover keys in the 2500-key example.
            if (count > 0) {
                loadCadence(buffer);
            }
            // Ends after chunking.
            return;
        }

        final StringBuilder builder = StringUtil.newStringBuilder();
        // The positions 0 to 4 below depend on this column order.
        builder.append("SELECT `id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`cadenceRpm` FROM " +
                "`tb_cadence_granular_data_rpm` WHERE `ownerId` IN (");
        // On this path there are 1 to 999 keys.
        final int size = items.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        final String sql = builder.toString();
        // One argument per key.
        int argIndx = 0+size;
        final RoomSQLiteQuery stmt = RoomSQLiteQuery.acquire(sql, argIndx);
        int argIndex = 1;
        for (String key : items.keySet()) {
            if (key == null) {
                stmt.bindNull(argIndex);
            } else {
                // Non-null keys are bound as text.
                stmt.bindString(argIndex, key);
            }
            argIndex++;
        }
        // Runs without a cancellation signal.
        final Cursor cursor = DBUtil.query(database, stmt, false, null);
        try {
            // Looked up by name. A value of -1 leaves the lists unchanged.
            final int keyIndex = CursorUtil.getColumnIndex(cursor, "ownerId");
            if (keyIndex == -1) {
                return;
            }
            // These positions follow the SELECT list: id, dateTime, ownerId,
            // intervalDurationSeconds, cadenceRpm.
            final int itemIndexId = 0;
            final int itemIndexDateTime = 1;
            final int itemIndexOwnerId = 2;
            final int itemIndexIntervalDurationSeconds = 3;
            final int itemIndexCadenceRpm = 4;
            // Reads each matched row once.
            while (cursor.moveToNext()) {
                // The owner id picks the list.
                final ArrayList<CadenceGranularDataRpmEntity> tmp =
                        items.get(cursor.getString(keyIndex));
                // Rows for owners outside the map are skipped.
                if (tmp != null) {
                    final CadenceGranularDataRpmEntity item;
                    final int tmpId;
                    tmpId = cursor.getInt(itemIndexId);
                    final long tmpDateTime;
                    tmpDateTime = cursor.getLong(itemIndexDateTime);
                    final String tmpOwnerId;
                    // A NULL owner stays null.
                    if (cursor.isNull(itemIndexOwnerId)) {
                        tmpOwnerId = null;
                    } else {
                        tmpOwnerId = cursor.getString(itemIndexOwnerId);
                    }
                    final int tmpIntervalDurationSeconds;
                    // The interval is read with getInt.
                    tmpIntervalDurationSeconds = cursor.getInt(itemIndexIntervalDurationSeconds);
                    final double tmpCadenceRpm;
                    // Cadence is read with getDouble.
                    tmpCadenceRpm = cursor.getDouble(itemIndexCadenceRpm);
                    // The arguments follow the select order, ending with cadence.
                    item = new CadenceGranularDataRpmEntity(tmpId,tmpDateTime,tmpOwnerId,tmpIntervalDurationSeconds,tmpCadenceRpm);
                    // The entity is appended in place.
                    tmp.add(item);
                }
            }
        } finally {
            // The cursor is closed on every exit.
            cursor.close();
        }
    }

    /**
     * Appends each activity-level row to its owner's list. There are four columns, and the level
     * is read as an int.
     */
    public final void loadActivityLevel(ArrayMap<String, ArrayList<ActivityLevelGranularDataEntity>> items) {
        // With no owners, no query runs.
        if (items.isEmpty()) return;

        // Above the bind limit, the work recurses on chunks of 999 keys.
        if (items.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // The chunk map shares the caller's lists.
            ArrayMap<String, ArrayList<ActivityLevelGranularDataEntity>> buffer =
                    new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int count = 0;
            // For 1998 keys there are two full chunks and no remainder.
            for (int i = 0; i < items.size(); i++) {
                buffer.put(items.keyAt(i), items.valueAt(i));
                count++;
                if (count == 999) {
                    // Loads one full chunk.
                    loadActivityLevel(buffer);
                    buffer = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    count = 0;
                }
            }

            // Skipped when the key count is an exact multiple of 999.
            if (count > 0) {
                loadActivityLevel(buffer);
            }
            // Ends after chunking.
            return;
        }

        final StringBuilder builder = StringUtil.newStringBuilder();
        // This query has four columns, so the level is at position 3.
        builder.append("SELECT `id`,`dateTime`,`ownerId`,`activityLevel` FROM " +
                "`tb_activity_level_granular_data_number` WHERE `ownerId` IN (");
        // On this path there are 1 to 999 keys.
        final int size = items.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        final String sql = builder.toString();
        // One argument per key.
        int agsIndx = 0+size;
        final RoomSQLiteQuery stmt = RoomSQLiteQuery.acquire(sql, agsIndx);
        int argIndex = 1;
        for (String key : items.keySet()) {
            if (key == null) {
                stmt.bindNull(argIndex);
            } else {
                // Non-null keys are bound as text.
                stmt.bindString(argIndex, key);
            }
            argIndex++;
        }
        // Runs without a cancellation signal.
        final Cursor cursor = DBUtil.query(database, stmt, false, null);
        try {
            // Looked up by name. A value of -1 leaves the lists unchanged.
            final int keyIndex = CursorUtil.getColumnIndex(cursor, "ownerId");
            if (keyIndex == -1) {
                return;
            }
            // These positions follow the SELECT list: id, dateTime, ownerId, activityLevel.
            final int itemIndexId = 0;
            final int itemIndexDateTime = 1;
            final int itemIndexOwnerId = 2;
            final int itemIndexActivityLevel = 3;
            // Reads each matched row once.
            while (cursor.moveToNext()) {
                // The owner id picks the list.
                final ArrayList<ActivityLevelGranularDataEntity> tmp = items.get(cursor.getString(keyIndex));
                // Rows for owners outside the map are skipped.
                if (tmp != null) {
                    final int tmpId;
                    tmpId = cursor.getInt(itemIndexId);
                    final long tmpDateTime;
                    tmpDateTime = cursor.getLong(itemIndexDateTime);
                    final String tmpOwnerId;
                    if (cursor.isNull(itemIndexOwnerId)) {
                        // A NULL owner stays null.
                        tmpOwnerId = null;
                    } else {
                        tmpOwnerId = cursor.getString(itemIndexOwnerId);
                    }
                    final int tmpActivityLevel;
                    // The level is read as an int. A NULL in the column arrives as 0.
                    tmpActivityLevel = cursor.getInt(itemIndexActivityLevel);
                    // The entity is built inline with four arguments in select order and appended
                    // to the caller's list.
                    tmp.add(new ActivityLevelGranularDataEntity(tmpId,tmpDateTime,tmpOwnerId ,tmpActivityLevel));
                }
            }
        } finally {
            // The cursor is closed on every exit.
            cursor.close();
        }
    }

    /**
     * Both adapters are built over the same database passed in here, so inserts, deletes and
     * queries all go to one database.
     */
    public PhysicalEventDao_Impl(RookQueueDatabase __db) {
        // The RookQueueDatabase is kept as a plain RoomDatabase, which is the type every query and
        // execute call above takes.
        this.database = __db;
        // The insert adapter is created once, before any call can run, and is reused by every
        // insert made through this instance.
        this.insertAdapter = new PhysicalEventInsertionAdapter(__db);
        // The delete statement is created once as well, so both adapters are ready before the
        // first suspend call on this DAO.
        this.deleteAdapter = new PhysicalEventDeleteStatement(__db);
    }
}
