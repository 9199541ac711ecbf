/*
 * Binds the five fields of a cadence entity, in column order, to an insert-or-replace statement on
 * the cadence table.
 */
package pellenex;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CadenceInsertionAdapter extends EntityInsertionAdapter<CadenceGranularDataRpmEntity> {
    public CadenceInsertionAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so SQLite assigns a new id; a nonzero id
        // replaces the row that already has that id.
        return "INSERT OR REPLACE INTO `tb_cadence_granular_data_rpm` (`id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`cadenceRpm`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement statement, CadenceGranularDataRpmEntity value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getDateTime());
        // A null ownerId is bound explicitly as SQL NULL rather than passed to bindString.
        if (value.getOwnerId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.getOwnerId());
        }
        statement.bindLong(4, value.getIntervalDurationSeconds());
        statement.bindDouble(5, value.getCadenceRpm());
    }
}
