/*
 * Writes StepsPerMinuteEntity rows into tb_steps_granular_data_steps_per_min. The five
 * placeholders are bound in column order: id, dateTime, ownerId, interval and steps.
 */
package pellenex;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class StepsInsertAdapter extends EntityInsertionAdapter<StepsPerMinuteEntity> {

    public StepsInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // nullif turns an id of 0 into NULL, so no id 0 is written. Any other id, such as 7, is
        // inserted as given, and OR REPLACE resolves a conflict on it.
        return "INSERT OR REPLACE INTO `tb_steps_granular_data_steps_per_min` (" +
                "`id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`steps`) " +
                "VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, StepsPerMinuteEntity entity) {
        // Bind para el ID autogenerado
        stmt.bindLong(1, entity.getId());

        // Bind para dateTime
        stmt.bindLong(2, entity.getDateTime());

        // Bind para ownerId (Manejo de String nulo)
        if (entity.getOwnerId() == null) {
            // A null ownerId is stored as SQL NULL. Such a row is never matched by the "ownerId =
            // ?" delete.
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, entity.getOwnerId());
        }

        // Bind para intervalDurationSeconds
        stmt.bindLong(4, entity.getIntervalDurationSeconds());

        // Bind para steps
        stmt.bindLong(5, entity.getSteps());
    }
}
