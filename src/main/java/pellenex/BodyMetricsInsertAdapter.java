/*
 * Maps a BodyMetricsEventEntity onto the fourteen columns of tb_body_metrics_events. createQuery
 * supplies the statement, and bind fills its placeholders from the entity's getters in column
 * order. bind turns the boolean into an integer and writes every absent optional measure as SQL
 * NULL.
 */
package pellenex;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

/**
 * Writes one row of tb_body_metrics_events; an event whose id already exists replaces the stored row.
 */
public final class BodyMetricsInsertAdapter extends EntityInsertionAdapter<BodyMetricsEventEntity> {
    public BodyMetricsInsertAdapter(RookQueueDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // The 14 placeholders match the 14 columns in the same order. Adding a column means adding
        // a placeholder here and a bind call with the next index.
        return "INSERT OR REPLACE INTO `tb_body_metrics_events` (`id`,`dateTime`,`userID`,`sourceOfData`,`wasTheUserUnderPhysicalActivity`,`waistCircumferenceCmNumber`,`hipCircumferenceCmNumber`,`chestCircumferenceCmNumber`,`boneCompositionPercentageNumber`,`muscleCompositionPercentageNumber`,`waterCompositionPercentageNumber`,`weightKgNumber`,`heightCmNumber`,`bmiNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, BodyMetricsEventEntity entity) {
        // id, userID and sourceOfData are bound with bindString and have no null branch.
        statement.bindString(1, entity.getId());
        statement.bindLong(2, entity.getDateTime());
        statement.bindString(3, entity.getUserID());
        statement.bindString(4, entity.getSourceOfData());
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        statement.bindLong(5, entity.getWasTheUserUnderPhysicalActivity() ? 1L : 0L);
        // Each optional measure is checked for null before it is unboxed for bindDouble. An absent
        // value is written as NULL rather than 0; for example, a missing weight binds NULL at
        // index 12 while the other columns keep their values.
        if (entity.getWaistCircumferenceCmNumber() == null) {
            statement.bindNull(6);
        } else {
            statement.bindDouble(6, entity.getWaistCircumferenceCmNumber());
        }
        if (entity.getHipCircumferenceCmNumber() == null) {
            statement.bindNull(7);
        } else {
            statement.bindDouble(7, entity.getHipCircumferenceCmNumber());
        }
        if (entity.getChestCircumferenceCmNumber() == null) {
            statement.bindNull(8);
        } else {
            statement.bindDouble(8, entity.getChestCircumferenceCmNumber());
        }
        if (entity.getBoneCompositionPercentageNumber() == null) {
            statement.bindNull(9);
        } else {
            statement.bindDouble(9, entity.getBoneCompositionPercentageNumber());
        }
        if (entity.getMuscleCompositionPercentageNumber() == null) {
            statement.bindNull(10);
        } else {
            statement.bindDouble(10, entity.getMuscleCompositionPercentageNumber());
        }
        if (entity.getWaterCompositionPercentageNumber() == null) {
            statement.bindNull(11);
        } else {
            statement.bindDouble(11, entity.getWaterCompositionPercentageNumber());
        }
        if (entity.getWeightKgNumber() == null) {
            statement.bindNull(12);
        } else {
            statement.bindDouble(12, entity.getWeightKgNumber());
        }
        if (entity.getHeightCmNumber() == null) {
            statement.bindNull(13);
        } else {
            statement.bindDouble(13, entity.getHeightCmNumber());
        }
        if (entity.getBmiNumber() == null) {
            statement.bindNull(14);
        } else {
            statement.bindDouble(14, entity.getBmiNumber());
        }
    }
}
