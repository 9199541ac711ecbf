/*
 * Binds a TemperatureEventEntity to the nine placeholders of an insert-or-replace statement for
 * the temperature events table, keeping the query's column order. Room's EntityInsertionAdapter
 * calls bind for each inserted entity.
 */
package pellenex;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

public final class TemperatureEventInsertAdapter extends EntityInsertionAdapter<TemperatureEventEntity> {
    public TemperatureEventInsertAdapter(RookQueueDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // A row that conflicts on an existing key is replaced rather than making the insert fail.
        return "INSERT OR REPLACE INTO `tb_temperature_events` (`id`,`dateTime`,`userID`,`sourceOfData`,`wasTheUserUnderPhysicalActivity`,`temperatureMinimumCelsius`,`temperatureAvgCelsius`,`temperatureMaxCelsius`,`temperatureDeltaCelsius`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement statement, TemperatureEventEntity entity) {
        if (entity.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getId());
        }
        // dateTime is a primitive long and needs no null check.
        statement.bindLong(2, entity.getDateTime());
        if (entity.getUserID() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getUserID());
        }
        if (entity.getSourceOfData() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getSourceOfData());
        }
        // Stored as 1 or 0 since SQLite has no boolean type.
        statement.bindLong(5, entity.getWasTheUserUnderPhysicalActivity() ? 1L : 0L);
        // The four temperature values are bound as text, not numbers, because their getters return
        // strings. A value such as "36.5" is stored as written, and null becomes SQL NULL.
        if (entity.getTemperatureMinimumCelsius() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getTemperatureMinimumCelsius());
        }
        if (entity.getTemperatureAvgCelsius() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getTemperatureAvgCelsius());
        }
        if (entity.getTemperatureMaxCelsius() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getTemperatureMaxCelsius());
        }
        if (entity.getTemperatureDeltaCelsius() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.getTemperatureDeltaCelsius());
        }
    }
}
