package pellenex;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

/**
 * Writes one temperature event row. The placeholder order in the SQL must match bind indexes 1 to
 * 9.
 */
public final class TemperatureEventInsertAdapter extends EntityInsertionAdapter<TemperatureEventEntity> {
    public TemperatureEventInsertAdapter(RookQueueDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // An event whose id already exists replaces the stored row.
        return "INSERT OR REPLACE INTO `tb_temperature_events` (`id`,`dateTime`,`userID`,`sourceOfData`,`wasTheUserUnderPhysicalActivity`,`temperatureMinimumCelsius`,`temperatureAvgCelsius`,`temperatureMaxCelsius`,`temperatureDeltaCelsius`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement statement, TemperatureEventEntity entity) {
        if (entity.id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.id);
        }
        statement.bindLong(2, entity.dateTime);
        if (entity.userID == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.userID);
        }
        if (entity.sourceOfData == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.sourceOfData);
        }
        // The boolean is stored as 1 or 0.
        statement.bindLong(5, entity.wasTheUserUnderPhysicalActivity ? 1L : 0L);
        // The temperature values are bound as text, so these columns hold strings, not numbers. A
        // missing value is bound as NULL.
        if (entity.temperatureMinimumCelsius == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.temperatureMinimumCelsius);
        }
        if (entity.temperatureAvgCelsius == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.temperatureAvgCelsius);
        }
        if (entity.temperatureMaxCelsius == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.temperatureMaxCelsius);
        }
        if (entity.temperatureDeltaCelsius == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.temperatureDeltaCelsius);
        }
    }
}
