/*
 * Maps an OxygenationEventEntity onto a seven-column INSERT OR REPLACE into tb_oxygenation_events,
 * binding the fields in column order.
 */
package pellenex;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

/**
 * Writes one row of tb_oxygenation_events; an event whose id already exists replaces the stored row.
 */
public final class OxygenationEventInsertAdapter extends EntityInsertionAdapter<OxygenationEventEntity> {
    public OxygenationEventInsertAdapter(RookQueueDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Unlike the granular tables, the id is bound as given with no nullif, so the caller
        // always supplies the string key.
        return "INSERT OR REPLACE INTO `tb_oxygenation_events` (`id`,`dateTime`,`userID`,`sourceOfData`,`wasTheUserUnderPhysicalActivity`,`saturationAvgPercentage`,`vo2MaxMlPerMinPerKg`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, OxygenationEventEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindLong(2, entity.getDateTime());
        statement.bindString(3, entity.getUserID());
        statement.bindString(4, entity.getSourceOfData());
        // The boolean is stored as an integer: true as 1 and false as 0.
        statement.bindLong(5, entity.getWasUserUnderPhysicalActivity() ? 1L : 0L);
        // Both averages are nullable; a null is written as SQL NULL instead of being unboxed into
        // bindDouble.
        if (entity.getSaturationAvgPercentage() == null) {
            statement.bindNull(6);
        } else {
            statement.bindDouble(6, entity.getSaturationAvgPercentage());
        }
        if (entity.getVo2MaxMlPerMinPerKg() == null) {
            statement.bindNull(7);
        } else {
            statement.bindDouble(7, entity.getVo2MaxMlPerMinPerKg());
        }
    }
}
