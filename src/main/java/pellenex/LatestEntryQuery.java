/*
 * Runs a prepared Room query and turns only the first row of its result into a SyncRegistryDbModel
 * built from the id, data_type and date columns. It returns null when the result has no rows and
 * ignores any further rows.
 */
package pellenex;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class LatestEntryQuery implements Callable {
    public final QueueDatabaseHolder holder;
    public final RoomSQLiteQuery query;

    @Override
    public final Object call() {
        String str = null;
        Cursor cursor = DBUtil.query(this.holder.database, this.query, false, null);
        try {
            // Columns are looked up by name, so the query must select all three of them. A missing
            // column throws before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "data_type");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            SyncRegistryDbModel syncRegistryDbModel = null;
            if (cursor.moveToFirst()) {
                int i = cursor.getInt(columnIndexOrThrow);
                // A NULL data_type stays null in the model instead of being read as a string.
                if (!cursor.isNull(columnIndexOrThrow2)) {
                    str = cursor.getString(columnIndexOrThrow2);
                }
                syncRegistryDbModel = new SyncRegistryDbModel(i, str, cursor.getLong(columnIndexOrThrow3));
            }
            return syncRegistryDbModel;
        } finally {
            // The cursor is closed and the query released back to Room even when reading throws.
            cursor.close();
            this.query.release();
        }
    }

    public LatestEntryQuery(QueueDatabaseHolder queueDatabaseHolder, RoomSQLiteQuery roomSQLiteQuery) {
        this.holder = queueDatabaseHolder;
        this.query = roomSQLiteQuery;
    }
}
