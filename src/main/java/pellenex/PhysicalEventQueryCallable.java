/*
 * Runs a prepared Room query against the owner's database and turns each returned row into a
 * NutritionEventEntity, collecting the entities in a list. Columns are looked up by name once,
 * then each row is read into local variables; nullable text and number columns are checked for SQL
 * NULL first. The cursor is closed and the query released in a finally block, so the query object
 * is given back at the end of the call.
 */
package pellenex;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class PhysicalEventQueryCallable implements Callable {
    public final NutritionEventDao_Impl owner;
    /**
     * A prepared query with its arguments already bound. call releases it when finished, so it
     * must not be used afterwards.
     */
    public final RoomSQLiteQuery query;

    public PhysicalEventQueryCallable(NutritionEventDao_Impl nutritionDao, RoomSQLiteQuery roomSQLiteQuery) {
        this.owner = nutritionDao;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        // Per-row values, declared once and reassigned on every pass of the row loop.
        String str;
        Double valueOf;
        String str2;
        String str3;
        Double valueOf2;
        Double valueOf3;
        Double valueOf4;
        Double valueOf5;
        Double valueOf6;
        Double valueOf7;
        Double valueOf8;
        Double valueOf9;
        Double valueOf10;
        Double valueOf11;
        // false skips copying the cursor into memory, and null supplies no cancellation signal, so
        // rows are read straight from the database cursor.
        Cursor query = DBUtil.query(this.owner.database, this.query, false, null);
        try {
            // Indices are found by column name before the loop, so the column order in the query
            // result does not matter. A missing column throws IllegalArgumentException before any
            // row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "dateTime");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "userID");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "sourceOfData");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "wasTheUserUnderPhysicalActivity");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "foodIntakeNumber");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "caloriesIntakeNumber");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "proteinIntakeGNumber");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "sugarIntakeGNumber");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "fatIntakeGNumber");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "transFatIntakeGNumber");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "carbohydratesIntakeGNumber");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "fiberIntakeGNumber");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "alcoholIntakeGNumber");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "sodiumIntakeMgNumber");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "cholesterolIntakeMgNumber");
            // getCount presizes the list. A query with no rows returns an empty list, not null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                if (query.isNull(columnIndexOrThrow)) {
                    str = null;
                } else {
                    str = query.getString(columnIndexOrThrow);
                }
                // dateTime is read as a long with no null branch.
                long j = query.getLong(columnIndexOrThrow2);
                if (query.isNull(columnIndexOrThrow3)) {
                    str2 = null;
                } else {
                    str2 = query.getString(columnIndexOrThrow3);
                }
                if (query.isNull(columnIndexOrThrow4)) {
                    str3 = null;
                } else {
                    str3 = query.getString(columnIndexOrThrow4);
                }
                // Any non-zero stored integer maps to true, so 1 gives true and 0 gives false.
                boolean z = query.getInt(columnIndexOrThrow5) != 0;
                // The eleven nutrition amounts in columns 6 to 16 are each boxed as a Double, or
                // left null when the column is SQL NULL, so a missing value stays distinct from
                // 0.0.
                if (query.isNull(columnIndexOrThrow6)) {
                    valueOf = null;
                } else {
                    valueOf = Double.valueOf(query.getDouble(columnIndexOrThrow6));
                }
                if (query.isNull(columnIndexOrThrow7)) {
                    valueOf2 = null;
                } else {
                    valueOf2 = Double.valueOf(query.getDouble(columnIndexOrThrow7));
                }
                if (query.isNull(columnIndexOrThrow8)) {
                    valueOf3 = null;
                } else {
                    valueOf3 = Double.valueOf(query.getDouble(columnIndexOrThrow8));
                }
                if (query.isNull(columnIndexOrThrow9)) {
                    valueOf4 = null;
                } else {
                    valueOf4 = Double.valueOf(query.getDouble(columnIndexOrThrow9));
                }
                if (query.isNull(columnIndexOrThrow10)) {
                    valueOf5 = null;
                } else {
                    valueOf5 = Double.valueOf(query.getDouble(columnIndexOrThrow10));
                }
                if (query.isNull(columnIndexOrThrow11)) {
                    valueOf6 = null;
                } else {
                    valueOf6 = Double.valueOf(query.getDouble(columnIndexOrThrow11));
                }
                if (query.isNull(columnIndexOrThrow12)) {
                    valueOf7 = null;
                } else {
                    valueOf7 = Double.valueOf(query.getDouble(columnIndexOrThrow12));
                }
                if (query.isNull(columnIndexOrThrow13)) {
                    valueOf8 = null;
                } else {
                    valueOf8 = Double.valueOf(query.getDouble(columnIndexOrThrow13));
                }
                if (query.isNull(columnIndexOrThrow14)) {
                    valueOf9 = null;
                } else {
                    valueOf9 = Double.valueOf(query.getDouble(columnIndexOrThrow14));
                }
                if (query.isNull(columnIndexOrThrow15)) {
                    valueOf10 = null;
                } else {
                    valueOf10 = Double.valueOf(query.getDouble(columnIndexOrThrow15));
                }
                if (query.isNull(columnIndexOrThrow16)) {
                    valueOf11 = null;
                } else {
                    valueOf11 = Double.valueOf(query.getDouble(columnIndexOrThrow16));
                }
                // Arguments follow the column order 1 to 16. Swapping two Double arguments would
                // still compile but would put values in the wrong fields.
                arrayList.add(new NutritionEventEntity(str, j, str2, str3, z, valueOf, valueOf2, valueOf3, valueOf4, valueOf5, valueOf6, valueOf7, valueOf8, valueOf9, valueOf10, valueOf11));
            }
            return arrayList;
        } finally {
            // Both steps run whether the loop finishes or throws. close frees the cursor, and
            // release returns the query to Room's shared pool.
            query.close();
            this.query.release();
        }
    }
}
