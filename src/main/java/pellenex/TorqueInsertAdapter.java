/*
 * Binds TorqueGranularDataNewtonMetersEntity fields into an INSERT OR REPLACE on
 * tb_torque_granular_data_newton_meters. The five placeholders are filled in column order.
 */
package pellenex;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class TorqueInsertAdapter extends EntityInsertionAdapter<TorqueGranularDataNewtonMetersEntity> {

    public TorqueInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // An id of 0 is sent as NULL through nullif, while nonzero ids are kept.
        return "INSERT OR REPLACE INTO `tb_torque_granular_data_newton_meters` " +
                "(`id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`torqueNewtonMeters`) " +
                "VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, TorqueGranularDataNewtonMetersEntity entity) {
        stmt.bindLong(1, entity.getId());

        stmt.bindLong(2, entity.getDateTime());

        if (entity.getOwnerId() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, entity.getOwnerId());
        }

        stmt.bindLong(4, entity.getIntervalDurationSeconds());
        // Torque has no null branch, so a value is always bound.
        stmt.bindDouble(5, entity.getTorqueNewtonMeters());
    }
}
