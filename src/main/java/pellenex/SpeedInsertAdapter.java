/*
 * Binds one speed granular data entity into an insert-or-replace on the speed table; the bind
 * indexes follow the column order in createQuery.
 */
package pellenex;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SpeedInsertAdapter extends EntityInsertionAdapter {

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        SpeedGranularDataMetersPerSecondEntity speedGranularData = (SpeedGranularDataMetersPerSecondEntity) obj;
        // nullif in the query turns an id of 0 into NULL: id 0 is stored as NULL, while id 7 is
        // bound as 7 and replaces any conflicting row.
        supportSQLiteStatement.bindLong(1, speedGranularData.getId());
        supportSQLiteStatement.bindLong(2, speedGranularData.getDateTime());
        String str = speedGranularData.getOwnerId();
        if (str == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, str);
        }
        supportSQLiteStatement.bindLong(4, speedGranularData.getIntervalDurationSeconds());
        // Speed is bound as a double, so fractional values such as 1.25 meters per second are
        // kept.
        supportSQLiteStatement.bindDouble(5, speedGranularData.getSpeedMetersPerSecond());
    }

    public SpeedInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `tb_speed_granular_data_meters_per_second` (`id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`speedMetersPerSecond`) VALUES (nullif(?, 0),?,?,?,?)";
    }
}
