package pellenex;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

/**
 * Writes one stress event row. The placeholder order in the SQL must match bind indexes 1 to 12.
 */
public final class StressEventInsertAdapter extends EntityInsertionAdapter<StressEventEntity> {
    public StressEventInsertAdapter(RookQueueDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // An event whose id already exists replaces the stored row.
        return "INSERT OR REPLACE INTO `tb_stress_events` (`id`,`dateTime`,`userID`,`sourceOfData`,`wasTheUserUnderPhysicalActivity`,`stressAtRestDurationSeconds`,`stressDurationSeconds`,`lowStressDurationSeconds`,`mediumStressDurationSeconds`,`highStressDurationSeconds`,`stressAvgLevelNumber`,`stressMaxLevelNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement statement, StressEventEntity entity) {
        // A null id is bound as NULL, so the later indexes stay in their places.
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
        // The durations and levels are bound as integers through intValue(). A missing value is
        // bound as NULL, so it stays distinct from 0.
        if (entity.stressAtRestDurationSeconds == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, entity.stressAtRestDurationSeconds.intValue());
        }
        if (entity.stressDurationSeconds == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, entity.stressDurationSeconds.intValue());
        }
        if (entity.lowStressDurationSeconds == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, entity.lowStressDurationSeconds.intValue());
        }
        if (entity.mediumStressDurationSeconds == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, entity.mediumStressDurationSeconds.intValue());
        }
        if (entity.highStressDurationSeconds == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, entity.highStressDurationSeconds.intValue());
        }
        if (entity.stressAvgLevelNumber == null) {
            statement.bindNull(11);
        } else {
            statement.bindLong(11, entity.stressAvgLevelNumber.intValue());
        }
        if (entity.stressMaxLevelNumber == null) {
            statement.bindNull(12);
        } else {
            statement.bindLong(12, entity.stressMaxLevelNumber.intValue());
        }
    }
}
