/*
 * Binds a stress score entity into an insert-or-replace of its id, timestamp, owner id and score,
 * in that parameter order.
 */
package pellenex;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class StressInsertAdapter extends EntityInsertionAdapter<StressGranularDataScoreNumberEntity> {
    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, StressGranularDataScoreNumberEntity stressScoreEntity) {
        supportSQLiteStatement.bindLong(1, stressScoreEntity.getId());
        supportSQLiteStatement.bindLong(2, stressScoreEntity.getDateTime());
        String str = stressScoreEntity.getOwnerId();
        // A null owner id is bound as SQL NULL since bindString rejects null.
        if (str == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, str);
        }
        supportSQLiteStatement.bindLong(4, stressScoreEntity.getStressScore());
    }

    public StressInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) stores NULL instead of an id of 0, so an entity whose id is still 0 lets
        // the table supply the key rather than writing the literal 0.
        return "INSERT OR REPLACE INTO `tb_stress_granular_data_score_number` (`id`,`dateTime`,`ownerId`,`stressScore`) VALUES (nullif(?, 0),?,?,?)";
    }
}
