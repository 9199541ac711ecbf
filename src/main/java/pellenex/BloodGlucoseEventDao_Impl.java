/*
 * Room access to the queued blood glucose events. insert and deleteById run single-row tasks
 * inside a transaction. loadAll reads the event table outside a transaction, and
 * getAllEventsWithGranularData reads the same table inside one through a callable.
 * loadBloodGlucose fills granular lists for a map its caller builds, where each owner id maps to a
 * list, using one IN query per chunk of keys. Every suspending method works through its
 * continuation and returns what CoroutinesRoom.execute returns.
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
 * Room DAO for blood glucose events and their per-reading granular data.
 */
public final class BloodGlucoseEventDao_Impl implements BloodGlucoseEventDao {
    public final RoomDatabase database;
    public final BloodGlucoseEventInsertionAdapter insertionAdapter;
    public final BloodGlucoseDeleteStatement deletionAdapter;

    /**
     * Appends every granular glucose row whose ownerId is a key of mapChildren to that key's list.
     * Existing list contents stay, and an empty map runs no query.
     */
    public final void loadBloodGlucose(ArrayMap<String, ArrayList<BloodGlucoseGranularDataMgPerDlNumberEntity>> mapChildren) {
        Set<String> keySet = mapChildren.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Splits the keys into chunks of at most 999, SQLite's default bound-parameter cap. For
        // example, 1500 keys run as 999 then 501. Chunks share the caller's list objects, so
        // results land in mapChildren.
        if (mapChildren.size() > 999) {
            ArrayMap<String, ArrayList<BloodGlucoseGranularDataMgPerDlNumberEntity>> childrenMap = new ArrayMap<>(999);
            int countChildren = mapChildren.size();
            int tmpIndex = 0;
            for (int index = 0; index < countChildren; index++) {
                childrenMap.put(mapChildren.keyAt(index), mapChildren.valueAt(index));
                tmpIndex++;
                // When a chunk reaches 999 keys it is queried at once and a new map begins; each
                // recursive call holds at most 999 keys, so it takes the single-query path below.
                if (tmpIndex == 999) {
                    loadBloodGlucose(childrenMap);
                    childrenMap = new ArrayMap<>(999);
                    tmpIndex = 0;
                }
            }
            // The last partial chunk is queried here. When the count is an exact multiple of 999,
            // the loop has already sent every key: 1998 keys run as two chunks of 999, and nothing
            // is left over.
            if (tmpIndex > 0) {
                loadBloodGlucose(childrenMap);
                return;
            }
            return;
        }
        StringBuilder stringBuilder = StringUtil.newStringBuilder();
        // The count returned by appendInClause sizes the query's bind slots, and the loop below
        // binds exactly keySet's keys, so the two always agree.
        int _inputSize = PlaceholderAppender.appendInClause(stringBuilder, "SELECT `id`,`dateTime`,`ownerId`,`bloodGlucoseMgPerDlNumber` FROM `tb_blood_glucose_granular_data_mg_per_dl_number` WHERE `ownerId` IN (", keySet, stringBuilder, ")");
        String _sql = stringBuilder.toString();
        RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        // Keys are bound in keySet's iteration order, starting at index 1; a null key binds NULL,
        // which IN never matches.
        for (String _item : keySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Runs on the caller's thread with no cancellation signal, so any transaction belongs to
        // the caller.
        Cursor _cursor = DBUtil.query(this.database, _stmt, false, (CancellationSignal) null);
        try {
            // Rows with an unmatched or null ownerId are skipped. A missing ownerId column leaves
            // every list untouched.
            int _cursorIndexOfItemOwnerId = CursorUtil.getColumnIndex(_cursor, "ownerId");
            if (_cursorIndexOfItemOwnerId == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                // Rows are matched to lists by ownerId, so several rows of one owner all land in
                // the same list, in cursor order.
                ArrayList<BloodGlucoseGranularDataMgPerDlNumberEntity> children = mapChildren.get(_cursor.getString(_cursorIndexOfItemOwnerId));
                if (children != null) {
                    // Positions 0 to 3 follow the SELECT column order.
                    children.add(new BloodGlucoseGranularDataMgPerDlNumberEntity(_cursor.getInt(0), _cursor.getLong(1), _cursor.isNull(2) ? null : _cursor.getString(2), _cursor.getDouble(3)));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Runs the delete inside a transaction.
     */
    @Override
    public final Object deleteById(String eventId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new DeleteItemByKeyTransaction(this, eventId), continuation);
    }

    /**
     * Reads without a transaction. Cancelling the coroutine cancels the query.
     */
    @Override
    public final Object loadAll(Continuation<? super List<BloodGlucoseEventEntity>> continuation) {
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new GlucoseRecordLoader(this, RoomSQLiteQuery.acquire("SELECT * FROM tb_blood_glucose_events", 0)), continuation);
    }

    /**
     * Same query as loadAll, but run inside a transaction.
     */
    @Override
    public final Object getAllEventsWithGranularData(Continuation<? super List<CompleteBloodGlucoseEvent>> continuation) {
        // Inside a transaction, every read the callable makes sees the same database state.
        return CoroutinesRoom.execute(this.database, true, DBUtil.createCancellationSignal(), new GlucoseDailyQueryCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM tb_blood_glucose_events", 0)), continuation);
    }

    @Override
    public final Object insert(BloodGlucoseEventEntity event, Continuation<? super Unit> continuation) {
        // Inserts one event inside a transaction.
        return CoroutinesRoom.execute(this.database, true, new InsertItemTransaction(this, event), continuation);
    }

    /**
     * The insertion adapter and delete statement are built once per DAO and reused.
     */
    public BloodGlucoseEventDao_Impl(RookQueueDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new BloodGlucoseEventInsertionAdapter(__db);
        this.deletionAdapter = new BloodGlucoseDeleteStatement(__db);
    }

}
