/*
 * Binds a PowerGranularDataEntity to an insert-or-replace statement for the power readings table,
 * filling five columns in query order.
 */
package pellenex;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PowerInsertAdapter extends EntityInsertionAdapter<PowerGranularDataEntity> {
    public PowerInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an id of 0 is inserted as NULL while an id
        // of 7 is stored as 7.
        return "INSERT OR REPLACE INTO `tb_power_granular_data_watts_number` (`id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`powerWatts`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement statement, PowerGranularDataEntity entity) {
        // The id is bound as a plain long, and the nullif in the query handles the 0 case.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getDateTime());
        if (entity.getOwnerId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getOwnerId());
        }
        statement.bindLong(4, entity.getIntervalDurationSeconds());
        statement.bindDouble(5, entity.getPowerWatts());
    }
}
