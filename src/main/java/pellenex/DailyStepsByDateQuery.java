/*
 * Runs a prepared Room query for daily step rows and maps at most the first row to a
 * DailyStepsEntity. It returns null when the cursor is empty. DailyStepsDao supplies both the
 * database and the bound query. Once read, the query goes back to Room's pool, so an instance is
 * meant for a single call.
 */
package pellenex;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class DailyStepsByDateQuery implements Callable {
    public final DailyStepsDao dao;
    public final RoomSQLiteQuery query;

    @Override
    public final Object call() {
        RoomDatabase roomDatabase = this.dao.database;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        Cursor query = DBUtil.query(roomDatabase, roomSQLiteQuery, false, null);
        try {
            // Each lookup throws if the result has no column of that name, so it never reads a
            // wrong column index.
            int dateColumn = CursorUtil.getColumnIndexOrThrow(query, "date");
            int stepsColumn = CursorUtil.getColumnIndexOrThrow(query, "steps");
            int uploadedColumn = CursorUtil.getColumnIndexOrThrow(query, "uploaded");
            boolean uploaded = false;
            DailyStepsEntity dailyStepsEntity = null;
            if (query.moveToFirst()) {
                long date = query.getLong(dateColumn);
                long steps = query.getLong(stepsColumn);
                // The flag is stored as an integer: 0 maps to false and any nonzero value, such as
                // 1, maps to true.
                if (query.getInt(uploadedColumn) != 0) {
                    uploaded = true;
                }
                dailyStepsEntity = new DailyStepsEntity(date, steps, uploaded);
            }
            return dailyStepsEntity;
        } finally {
            query.close();
            this.query.release();
        }
    }

    public DailyStepsByDateQuery(DailyStepsDao dailyStepsDao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = dailyStepsDao;
        this.query = roomSQLiteQuery;
    }
}
