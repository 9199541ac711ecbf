/*
 * Reads, inserts and deletes sleep summaries and fills their granular samples from six tables. The
 * four suspend entry points hand a task holding this DAO to CoroutinesRoom.execute with the
 * caller's continuation, using a transaction for every call except loadAll. The six load methods
 * are plain blocking calls that share one pattern. Each splits the map's keys into chunks of at
 * most 999, runs one IN query per chunk, and appends each row to the list of the key equal to its
 * ownerId. Every query, adapter and task goes through the one database the constructor stores.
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
 * Room DAO for sleep summaries. Each load method fills caller-supplied lists from one granular
 * table. Rows are matched to lists by the ownerId column, and the map keys are the owner ids to
 * look up.
 */
public final class SleepSummaryDao_Impl implements SleepSummaryDao {
    /**
     * Typed as RoomDatabase, though the constructor only accepts a RookQueueDatabase, so every
     * query here runs against the queue database.
     */
    public final RoomDatabase database;
    public final SleepSummaryInsertAdapter insertionAdapter;
    /**
     * Built from the same database as the insertion adapter, and not used by any of the load
     * methods.
     */
    public final SleepSummaryDeleteStatement deletionAdapter;

    /**
     * Appends every breathing-rate row whose ownerId is a key of mapChildren to that key's list.
     * Lists are only added to, never cleared, so earlier contents stay. An empty map returns
     * without running a query.
     */
    public final void loadBreathsPerMin(ArrayMap<String, ArrayList<BreathingGranularDataBreathsPerMinEntity>> mapChildren) {
        // A view of mapChildren's keys, so its size matches mapChildren.size() and the same keys
        // are bound below in the set's own order.
        Set<String> keySet = mapChildren.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // SQLite's default cap on bound parameters is 999, so larger maps are split. For 2500 keys
        // this runs queries of 999, 999 and 502 keys. Each chunk holds at most 999 keys, so the
        // recursive call goes straight to the query below.
        if (mapChildren.size() > 999) {
            // Sized for a full chunk, so adding 999 keys never has to grow the arrays.
            ArrayMap<String, ArrayList<BreathingGranularDataBreathsPerMinEntity>> childrenMap = new ArrayMap<>(999);
            int countChildren = mapChildren.size();
            // Counts the keys in the current chunk and returns to 0 each time a full chunk is
            // sent.
            int tmpIndex = 0;
            for (int index = 0; index < countChildren; index++) {
                // The chunk holds the same list objects as mapChildren, so rows added during the
                // recursive call land in the caller's lists.
                childrenMap.put(mapChildren.keyAt(index), mapChildren.valueAt(index));
                tmpIndex++;
                if (tmpIndex == 999) {
                    loadBreathsPerMin(childrenMap);
                    // A fresh map for the next chunk is needed, because reusing the sent one would
                    // query its 999 keys again.
                    childrenMap = new ArrayMap<>(999);
                    tmpIndex = 0;
                }
            }
            // Sends the last partial chunk. When the size is an exact multiple of 999, nothing is
            // left over.
            if (tmpIndex > 0) {
                loadBreathsPerMin(childrenMap);
                return;
            }
            // For 1998 keys tmpIndex is 0 here, since both chunks of 999 were already sent inside
            // the loop.
            return;
        }
        // Room's builder helper, to which the next call appends the SELECT text and the IN clause.
        StringBuilder stringBuilder = StringUtil.newStringBuilder();
        // The returned count sizes the statement's bind slots and must equal the number of keys
        // bound below.
        int _inputSize = PlaceholderAppender.appendInClause(stringBuilder, "SELECT `id`,`dateTime`,`ownerId`,`breathsPerMin` FROM `tb_breathing_granular_data_breaths_per_min` WHERE `ownerId` IN (", keySet, stringBuilder, ")");
        String _sql = stringBuilder.toString();
        // Room may hand back a pooled query object, and _inputSize fixes how many arguments it
        // holds.
        RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
        // SQLite bind indices start at 1.
        int _argIndex = 1;
        for (String _item : keySet) {
            // A null key is bound as NULL, but "ownerId IN (NULL)" never matches in SQL, so that
            // key's list stays empty.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // false keeps the cursor as returned rather than copying it, and the null signal makes the
        // read uncancellable. The query runs on the calling thread.
        Cursor _cursor = DBUtil.query(this.database, _stmt, false, (CancellationSignal) null);
        try {
            // Found by name. In this SELECT, ownerId sits at position 2, the same position the
            // row's ownerId is read from.
            int _cursorIndexOfItemOwnerId = CursorUtil.getColumnIndex(_cursor, "ownerId");
            // Without an ownerId column the rows cannot be matched, so every list is left as it
            // was.
            if (_cursorIndexOfItemOwnerId == -1) {
                return;
            }
            // Example: with keys a and b and rows owned by a, b, a, list a gains two entities and
            // list b gains one.
            while (_cursor.moveToNext()) {
                // Rows whose ownerId is not a key, including a null ownerId, are skipped.
                ArrayList<BreathingGranularDataBreathsPerMinEntity> children = mapChildren.get(_cursor.getString(_cursorIndexOfItemOwnerId));
                if (children != null) {
                    // Positions 0 to 3 follow the SELECT column order. Any change to that column
                    // list must be mirrored here.
                    children.add(new BreathingGranularDataBreathsPerMinEntity(_cursor.getInt(0), _cursor.getLong(1), _cursor.isNull(2) ? null : _cursor.getString(2), _cursor.getDouble(3)));
                }
            }
        } finally {
            // Closed even when reading a row throws.
            _cursor.close();
        }
    }

    /**
     * Same batching and matching as loadBreathsPerMin, for heart-rate rows. hrBpm is read as an
     * int.
     */
    public final void loadHeartRateBpm(ArrayMap<String, ArrayList<HrGranularDataBpmEntity>> mapChildren) {
        Set<String> keySet = mapChildren.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Worked case: 1000 keys give one chunk of 999 sent inside the loop and a chunk of 1 sent
        // after it, while exactly 999 keys skip this branch.
        if (mapChildren.size() > 999) {
            ArrayMap<String, ArrayList<HrGranularDataBpmEntity>> childrenMap = new ArrayMap<>(999);
            int countChildren = mapChildren.size();
            int tmpIndex = 0;
            for (int index = 0; index < countChildren; index++) {
                childrenMap.put(mapChildren.keyAt(index), mapChildren.valueAt(index));
                tmpIndex++;
                if (tmpIndex == 999) {
                    loadHeartRateBpm(childrenMap);
                    childrenMap = new ArrayMap<>(999);
                    tmpIndex = 0;
                }
            }
            if (tmpIndex > 0) {
                loadHeartRateBpm(childrenMap);
                return;
            }
            return;
        }
        StringBuilder stringBuilder = StringUtil.newStringBuilder();
        // Selects id, dateTime, ownerId and hrBpm in that order, which are the positions 0 to 3
        // read for each row below.
        int _inputSize = PlaceholderAppender.appendInClause(stringBuilder, "SELECT `id`,`dateTime`,`ownerId`,`hrBpm` FROM `tb_hr_granular_data_bpm` WHERE `ownerId` IN (", keySet, stringBuilder, ")");
        String _sql = stringBuilder.toString();
        RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
        // Bind positions start at 1, so the n-th key of keySet goes to placeholder n.
        int _argIndex = 1;
        for (String _item : keySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Not copied and not cancellable, as in loadBreathsPerMin, so the query blocks the calling
        // thread.
        Cursor _cursor = DBUtil.query(this.database, _stmt, false, (CancellationSignal) null);
        try {
            int _cursorIndexOfItemOwnerId = CursorUtil.getColumnIndex(_cursor, "ownerId");
            // The early return still passes through finally, so the cursor is closed on this path
            // too.
            if (_cursorIndexOfItemOwnerId == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                ArrayList<HrGranularDataBpmEntity> children = mapChildren.get(_cursor.getString(_cursorIndexOfItemOwnerId));
                if (children != null) {
                    // id at 0 is read with getInt and dateTime at 1 with getLong, and a NULL
                    // ownerId at 2 becomes null.
                    children.add(new HrGranularDataBpmEntity(_cursor.getInt(0), _cursor.getLong(1), _cursor.isNull(2) ? null : _cursor.getString(2), _cursor.getInt(3)));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Same batching and matching as loadBreathsPerMin, for RMSSD rows. hrvRmssd is read as a
     * double.
     */
    public final void loadHrvRmssd(ArrayMap<String, ArrayList<HrvRmssdGranularDataNumberEntity>> mapChildren) {
        Set<String> keySet = mapChildren.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // With 1998 keys the loop sends two full chunks and tmpIndex ends at 0, so the method
        // leaves by the bare return after the if.
        if (mapChildren.size() > 999) {
            ArrayMap<String, ArrayList<HrvRmssdGranularDataNumberEntity>> childrenMap = new ArrayMap<>(999);
            int countChildren = mapChildren.size();
            int tmpIndex = 0;
            for (int index = 0; index < countChildren; index++) {
                childrenMap.put(mapChildren.keyAt(index), mapChildren.valueAt(index));
                tmpIndex++;
                if (tmpIndex == 999) {
                    loadHrvRmssd(childrenMap);
                    childrenMap = new ArrayMap<>(999);
                    tmpIndex = 0;
                }
            }
            // Sends the remainder, for example the last 3 keys when there are 2001.
            if (tmpIndex > 0) {
                loadHrvRmssd(childrenMap);
                return;
            }
            return;
        }
        // A fresh builder per chunk means each query's SQL covers only that chunk's keys.
        StringBuilder stringBuilder = StringUtil.newStringBuilder();
        // Reads id, dateTime, ownerId and hrvRmssd from tb_hrv_rmssd_granular_data_number,
        // matching positions 0 to 3 below.
        int _inputSize = PlaceholderAppender.appendInClause(stringBuilder, "SELECT `id`,`dateTime`,`ownerId`,`hrvRmssd` FROM `tb_hrv_rmssd_granular_data_number` WHERE `ownerId` IN (", keySet, stringBuilder, ")");
        String _sql = stringBuilder.toString();
        RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        // Iterates the same set handed to appendInClause with one bind per key, so the number of
        // binds is keySet.size().
        for (String _item : keySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        Cursor _cursor = DBUtil.query(this.database, _stmt, false, (CancellationSignal) null);
        try {
            // ownerId is at position 2 in this SELECT, and a -1 would mean the column is missing
            // from the result.
            int _cursorIndexOfItemOwnerId = CursorUtil.getColumnIndex(_cursor, "ownerId");
            if (_cursorIndexOfItemOwnerId == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                ArrayList<HrvRmssdGranularDataNumberEntity> children = mapChildren.get(_cursor.getString(_cursorIndexOfItemOwnerId));
                if (children != null) {
                    // The entity is built from id, dateTime, ownerId and the RMSSD value in SELECT
                    // order, and only ownerId is checked for NULL.
                    children.add(new HrvRmssdGranularDataNumberEntity(_cursor.getInt(0), _cursor.getLong(1), _cursor.isNull(2) ? null : _cursor.getString(2), _cursor.getDouble(3)));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Same batching and matching as loadBreathsPerMin, for SDNN rows. hrvSdnn is read as a double.
     */
    public final void loadHrvSdnn(ArrayMap<String, ArrayList<HrvSdnnGranularDataNumberEntity>> mapChildren) {
        Set<String> keySet = mapChildren.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Example: 1500 keys are sent as a chunk of 999 from inside the loop and a chunk of 501
        // after it.
        if (mapChildren.size() > 999) {
            ArrayMap<String, ArrayList<HrvSdnnGranularDataNumberEntity>> childrenMap = new ArrayMap<>(999);
            int countChildren = mapChildren.size();
            int tmpIndex = 0;
            for (int index = 0; index < countChildren; index++) {
                // keyAt and valueAt walk the map by index, so each chunk holds consecutive entries
                // of mapChildren.
                childrenMap.put(mapChildren.keyAt(index), mapChildren.valueAt(index));
                tmpIndex++;
                if (tmpIndex == 999) {
                    loadHrvSdnn(childrenMap);
                    childrenMap = new ArrayMap<>(999);
                    tmpIndex = 0;
                }
            }
            if (tmpIndex > 0) {
                loadHrvSdnn(childrenMap);
                return;
            }
            return;
        }
        StringBuilder stringBuilder = StringUtil.newStringBuilder();
        // Selects id, dateTime, ownerId and hrvSdnn from tb_hrv_sdnn_granular_data_number, and the
        // row reads below follow this order.
        int _inputSize = PlaceholderAppender.appendInClause(stringBuilder, "SELECT `id`,`dateTime`,`ownerId`,`hrvSdnn` FROM `tb_hrv_sdnn_granular_data_number` WHERE `ownerId` IN (", keySet, stringBuilder, ")");
        String _sql = stringBuilder.toString();
        RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (String _item : keySet) {
            // A null key still fills a slot, which keeps every later key at its own position.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Runs synchronously, with no cancellation signal and no cursor copy.
        Cursor _cursor = DBUtil.query(this.database, _stmt, false, (CancellationSignal) null);
        try {
            int _cursorIndexOfItemOwnerId = CursorUtil.getColumnIndex(_cursor, "ownerId");
            if (_cursorIndexOfItemOwnerId == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                ArrayList<HrvSdnnGranularDataNumberEntity> children = mapChildren.get(_cursor.getString(_cursorIndexOfItemOwnerId));
                if (children != null) {
                    // Each entity takes id as an int, dateTime as a long, a nullable ownerId and
                    // the SDNN value as a double.
                    children.add(new HrvSdnnGranularDataNumberEntity(_cursor.getInt(0), _cursor.getLong(1), _cursor.isNull(2) ? null : _cursor.getString(2), _cursor.getDouble(3)));
                }
            }
        } finally {
            // Also runs after the early return taken when the ownerId column is missing.
            _cursor.close();
        }
    }

    /**
     * Same batching and matching as loadBreathsPerMin, for saturation rows. saturationPercentage
     * is read as a double.
     */
    public final void loadSaturation(ArrayMap<String, ArrayList<SaturationGranularDataPercentageEntity>> mapChildren) {
        Set<String> keySet = mapChildren.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Example: 3000 keys give three full chunks of 999 and a last chunk of 3.
        if (mapChildren.size() > 999) {
            ArrayMap<String, ArrayList<SaturationGranularDataPercentageEntity>> childrenMap = new ArrayMap<>(999);
            int countChildren = mapChildren.size();
            int tmpIndex = 0;
            for (int index = 0; index < countChildren; index++) {
                childrenMap.put(mapChildren.keyAt(index), mapChildren.valueAt(index));
                tmpIndex++;
                if (tmpIndex == 999) {
                    loadSaturation(childrenMap);
                    childrenMap = new ArrayMap<>(999);
                    tmpIndex = 0;
                }
            }
            if (tmpIndex > 0) {
                loadSaturation(childrenMap);
                return;
            }
            return;
        }
        StringBuilder stringBuilder = StringUtil.newStringBuilder();
        // These are the four columns SaturationGranularDataDao_Impl's InsertAdapter writes, in the
        // same order, so positions 0 to 3 match its bind slots 1 to 4.
        int _inputSize = PlaceholderAppender.appendInClause(stringBuilder, "SELECT `id`,`dateTime`,`ownerId`,`saturationPercentage` FROM `tb_saturation_granular_data_percentage` WHERE `ownerId` IN (", keySet, stringBuilder, ")");
        String _sql = stringBuilder.toString();
        RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (String _item : keySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // A blocking read on the calling thread, with no copy and no cancellation signal.
        Cursor _cursor = DBUtil.query(this.database, _stmt, false, (CancellationSignal) null);
        try {
            int _cursorIndexOfItemOwnerId = CursorUtil.getColumnIndex(_cursor, "ownerId");
            if (_cursorIndexOfItemOwnerId == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                ArrayList<SaturationGranularDataPercentageEntity> children = mapChildren.get(_cursor.getString(_cursorIndexOfItemOwnerId));
                if (children != null) {
                    // Rebuilds the entity from the same four fields InsertAdapter binds, with
                    // ownerId set to null when the column is NULL.
                    children.add(new SaturationGranularDataPercentageEntity(_cursor.getInt(0), _cursor.getLong(1), _cursor.isNull(2) ? null : _cursor.getString(2), _cursor.getDouble(3)));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Same batching and matching as loadBreathsPerMin, for snoring rows. intervalDurationSeconds
     * and snoringEventsCountNumber are read as ints at positions 3 and 4.
     */
    public final void loadSnores(ArrayMap<String, ArrayList<SnoringGranularDataSnoresEntity>> mapChildren) {
        Set<String> keySet = mapChildren.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Example: 999 keys stay on the single-query path, while 1001 keys become chunks of 999
        // and 2.
        if (mapChildren.size() > 999) {
            ArrayMap<String, ArrayList<SnoringGranularDataSnoresEntity>> childrenMap = new ArrayMap<>(999);
            int countChildren = mapChildren.size();
            int tmpIndex = 0;
            for (int index = 0; index < countChildren; index++) {
                childrenMap.put(mapChildren.keyAt(index), mapChildren.valueAt(index));
                tmpIndex++;
                if (tmpIndex == 999) {
                    loadSnores(childrenMap);
                    childrenMap = new ArrayMap<>(999);
                    tmpIndex = 0;
                }
            }
            if (tmpIndex > 0) {
                loadSnores(childrenMap);
                return;
            }
            return;
        }
        StringBuilder stringBuilder = StringUtil.newStringBuilder();
        // This query has five columns. The two counts at positions 3 and 4 are the ones the
        // snoring insert adapter binds as longs in slots 4 and 5.
        int _inputSize = PlaceholderAppender.appendInClause(stringBuilder, "SELECT `id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`snoringEventsCountNumber` FROM `tb_snoring_granular_data_snores` WHERE `ownerId` IN (", keySet, stringBuilder, ")");
        String _sql = stringBuilder.toString();
        RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (String _item : keySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // The same blocking, uncopied and uncancellable read as the other loaders.
        Cursor _cursor = DBUtil.query(this.database, _stmt, false, (CancellationSignal) null);
        try {
            int _cursorIndexOfItemOwnerId = CursorUtil.getColumnIndex(_cursor, "ownerId");
            if (_cursorIndexOfItemOwnerId == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                ArrayList<SnoringGranularDataSnoresEntity> children = mapChildren.get(_cursor.getString(_cursorIndexOfItemOwnerId));
                if (children != null) {
                    // The constructor takes five values, and the two counts come back through
                    // getInt after being stored from Int values widened to Long.
                    children.add(new SnoringGranularDataSnoresEntity(_cursor.getInt(0), _cursor.getLong(1), _cursor.isNull(2) ? null : _cursor.getString(2), _cursor.getInt(3), _cursor.getInt(4)));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Same batching and matching as loadBreathsPerMin, for temperature rows. temperatureCelsius is
     * read as a double, and measurementType at position 4 may be null.
     */
    public final void loadTemperatures(ArrayMap<String, ArrayList<TemperatureGranularDataCelsiusEntity>> mapChildren) {
        Set<String> keySet = mapChildren.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Example: 2997 keys are exactly three chunks of 999, so tmpIndex is 0 after the loop and
        // the last return is taken.
        if (mapChildren.size() > 999) {
            ArrayMap<String, ArrayList<TemperatureGranularDataCelsiusEntity>> childrenMap = new ArrayMap<>(999);
            int countChildren = mapChildren.size();
            int tmpIndex = 0;
            for (int index = 0; index < countChildren; index++) {
                childrenMap.put(mapChildren.keyAt(index), mapChildren.valueAt(index));
                tmpIndex++;
                if (tmpIndex == 999) {
                    loadTemperatures(childrenMap);
                    childrenMap = new ArrayMap<>(999);
                    tmpIndex = 0;
                }
            }
            if (tmpIndex > 0) {
                loadTemperatures(childrenMap);
                return;
            }
            return;
        }
        // The SQL is rebuilt on every call, and its length grows with the number of keys.
        StringBuilder stringBuilder = StringUtil.newStringBuilder();
        // Five columns, and measurementType at position 4 is the only one besides ownerId that is
        // checked for NULL below.
        int _inputSize = PlaceholderAppender.appendInClause(stringBuilder, "SELECT `id`,`dateTime`,`ownerId`,`temperatureCelsius`,`measurementType` FROM `tb_temperature_granular_data_celsius` WHERE `ownerId` IN (", keySet, stringBuilder, ")");
        String _sql = stringBuilder.toString();
        RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (String _item : keySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // A blocking read that is neither copied nor cancellable.
        Cursor _cursor = DBUtil.query(this.database, _stmt, false, (CancellationSignal) null);
        try {
            int _cursorIndexOfItemOwnerId = CursorUtil.getColumnIndex(_cursor, "ownerId");
            if (_cursorIndexOfItemOwnerId == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                ArrayList<TemperatureGranularDataCelsiusEntity> children = mapChildren.get(_cursor.getString(_cursorIndexOfItemOwnerId));
                if (children != null) {
                    // Both text columns are checked with isNull, so a NULL at position 2 or 4
                    // reaches the entity as null.
                    children.add(new TemperatureGranularDataCelsiusEntity(_cursor.getInt(0), _cursor.getLong(1), _cursor.isNull(2) ? null : _cursor.getString(2), _cursor.getDouble(3), _cursor.isNull(4) ? null : _cursor.getString(4)));
                }
            }
        } finally {
            // Closed on every path, including the early return when ownerId is missing.
            _cursor.close();
        }
    }

    /**
     * Runs the delete inside a transaction. The continuation resumes once the callable finishes.
     */
    @Override
    public final Object deleteById(String sleepSummaryId, Continuation<? super Unit> continuation) {
        // The Object returned to Java is the coroutine suspension marker or the finished Unit.
        return CoroutinesRoom.execute(this.database, true, new DeleteStressByKeyTransaction(this, sleepSummaryId), continuation);
    }

    /**
     * Reads without a transaction. The cancellation signal lets cancelling the coroutine abort the
     * query.
     */
    @Override
    public final Object loadAll(Continuation<? super List<SleepSummaryEntity>> continuation) {
        // The query is acquired with 0 arguments because it has no placeholders, so nothing is
        // bound before SleepSummaryLoader runs it.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new SleepSummaryLoader(this, RoomSQLiteQuery.acquire("SELECT * FROM tb_sleep_summaries", 0)), continuation);
    }

    /**
     * Same query as loadAll, but run inside a transaction and still cancellable.
     */
    @Override
    public final Object getAllSummariesWithGranularData(Continuation<? super List<CompleteSleepSummary>> continuation) {
        // Same SQL as loadAll, but the true flag keeps whatever SleepSessionsQuery reads within
        // one transaction.
        return CoroutinesRoom.execute(this.database, true, DBUtil.createCancellationSignal(), new SleepSessionsQuery(this, RoomSQLiteQuery.acquire("SELECT * FROM tb_sleep_summaries", 0)), continuation);
    }

    /**
     * Inserts one summary inside a transaction.
     */
    @Override
    public final Object insert(SleepSummaryEntity summary, Continuation<? super Unit> continuation) {
        // SingleInsertTask gets this DAO and the summary, and its result reaches Java callers as
        // the suspension marker or Unit.
        return CoroutinesRoom.execute(this.database, true, new SingleInsertTask(this, summary), continuation);
    }

    /**
     * Both adapters are bound to the same database the queries use.
     */
    public SleepSummaryDao_Impl(RookQueueDatabase __db) {
        // All three fields are final and set here once, so every method shares them.
        this.database = __db;
        this.insertionAdapter = new SleepSummaryInsertAdapter(__db);
        this.deletionAdapter = new SleepSummaryDeleteStatement(__db);
    }

}
