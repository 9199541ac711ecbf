/*
 * Reads every row of the given RoomSQLiteQuery into a list of StressEventEntity, one entity per
 * cursor row in cursor order, without opening a transaction. Column indices are found by name
 * once, and then each row is mapped field by field. The cursor is closed and the query released in
 * finally, whether the mapping succeeds or throws.
 */
package pellenex;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class StressDataQuery implements Callable {
    /**
     * Only the dao's database is used, to open the cursor.
     */
    public final StressEventDao_Impl dao;
    public final RoomSQLiteQuery query;

    @Override
    public final Object call() {
        // Unlike the sleep summary load, no transaction is begun; this is one query over one
        // cursor.
        Cursor query = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            String id;
            // A missing column makes the lookup throw before the list is created, and the finally
            // still closes the cursor.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "dateTime");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "userID");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "sourceOfData");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "wasTheUserUnderPhysicalActivity");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "stressAtRestDurationSeconds");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "stressDurationSeconds");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "lowStressDurationSeconds");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "mediumStressDurationSeconds");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "highStressDurationSeconds");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "stressAvgLevelNumber");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "stressMaxLevelNumber");
            // Presized to the row count, for example 5 slots for 5 rows, so adding rows never
            // grows the list.
            ArrayList<StressEventEntity> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                if (query.isNull(columnIndexOrThrow)) {
                    id = null;
                } else {
                    id = query.getString(columnIndexOrThrow);
                }
                // The activity flag is stored as an integer: 0 gives false and any other value,
                // such as 1 or 2, gives true. dateTime is a long with no null check, while the
                // duration and level columns are boxed so NULL stays null.
                arrayList.add(new StressEventEntity(
                        id,
                        query.getLong(columnIndexOrThrow2),
                        query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3),
                        query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4),
                        query.getInt(columnIndexOrThrow5) != 0,
                        query.isNull(columnIndexOrThrow6) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow6)),
                        query.isNull(columnIndexOrThrow7) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow7)),
                        query.isNull(columnIndexOrThrow8) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow8)),
                        query.isNull(columnIndexOrThrow9) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow9)),
                        query.isNull(columnIndexOrThrow10) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow10)),
                        query.isNull(columnIndexOrThrow11) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow11)),
                        query.isNull(columnIndexOrThrow12) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow12))));
            }
            // An empty result gives an empty list, not null.
            return arrayList;
        } finally {
            // Closes the cursor before releasing the query that produced it, on success or
            // failure.
            query.close();
            this.query.release();
        }
    }

    public StressDataQuery(StressEventDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }
}
