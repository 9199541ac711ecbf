/*
 * Binds a StressEventEntity to the twelve placeholders of an insert-or-replace statement for the
 * stress events table, in the column order of the query. Room's EntityInsertionAdapter calls bind
 * for each entity inserted.
 */
package pellenex;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

public final class StressEventInsertAdapter extends EntityInsertionAdapter<StressEventEntity> {
    public StressEventInsertAdapter(RookQueueDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // A row that conflicts with an existing key is replaced instead of making the insert fail.
        return "INSERT OR REPLACE INTO `tb_stress_events` (`id`,`dateTime`,`userID`,`sourceOfData`,`wasTheUserUnderPhysicalActivity`,`stressAtRestDurationSeconds`,`stressDurationSeconds`,`lowStressDurationSeconds`,`mediumStressDurationSeconds`,`highStressDurationSeconds`,`stressAvgLevelNumber`,`stressMaxLevelNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement statement, StressEventEntity entity) {
        // Parameters 1 to 5 hold the id, time, user, source and activity flag; parameters 6 to 12
        // hold the duration and level values.
        if (entity.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getId());
        }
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
        // Stored as 1 or 0 because SQLite has no boolean type.
        statement.bindLong(5, entity.getWasTheUserUnderPhysicalActivity() ? 1L : 0L);
        // Each nullable value is bound as SQL NULL when absent. Otherwise its int value is widened
        // to long, so 90 seconds is stored as the integer 90.
        if (entity.getStressAtRestDurationSeconds() == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, entity.getStressAtRestDurationSeconds().intValue());
        }
        if (entity.getStressDurationSeconds() == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, entity.getStressDurationSeconds().intValue());
        }
        if (entity.getLowStressDurationSeconds() == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, entity.getLowStressDurationSeconds().intValue());
        }
        if (entity.getMediumStressDurationSeconds() == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, entity.getMediumStressDurationSeconds().intValue());
        }
        if (entity.getHighStressDurationSeconds() == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, entity.getHighStressDurationSeconds().intValue());
        }
        if (entity.getStressAvgLevelNumber() == null) {
            statement.bindNull(11);
        } else {
            statement.bindLong(11, entity.getStressAvgLevelNumber().intValue());
        }
        // The last binding fills parameter 12, matching the twelve placeholders.
        if (entity.getStressMaxLevelNumber() == null) {
            statement.bindNull(12);
        } else {
            statement.bindLong(12, entity.getStressMaxLevelNumber().intValue());
        }
    }
}
