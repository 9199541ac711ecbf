/*
 * Writes a HeartRateEventEntity into tb_heart_rate_events. createQuery lists 11 columns, and bind
 * fills the 11 matching placeholders in the same order, so the two must change together.
 */
package pellenex;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

public final class HeartRateEventInsertAdapter extends EntityInsertionAdapter<HeartRateEventEntity> {

    public HeartRateEventInsertAdapter(RookQueueDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE means a row that conflicts on a key is replaced instead of making the insert
        // fail.
        return "INSERT OR REPLACE INTO `tb_heart_rate_events` (" +
                "`id`,`dateTime`,`userID`,`sourceOfData`," +
                "`wasTheUserUnderPhysicalActivity`,`hrMaxBpm`," +
                "`hrMinimumBpm`," +
                "`hrAvgBpm`," +
                "`hrRestingBpm`," +
                "`hrvAvgRmssdNumber`," +
                "`hrvAvgSdnnNumber`) " +
                "VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, HeartRateEventEntity entity) {
        // Bind para el ID (que es String)
        if (entity.getId() == null) {
            // Index 1 is the id column. A null id is stored as SQL NULL.
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, entity.getId());
        }

        // Bind para dateTime (Long)
        stmt.bindLong(2, entity.getDateTime());

        // Bind para userID (String nulo)
        if (entity.getUserID() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, entity.getUserID());
        }

        // Bind para sourceOfData (String nulo)
        if (entity.getSourceOfData() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, entity.getSourceOfData());
        }

        // Bind para el Boolean
        int intVal = entity.getWasTheUserUnderPhysicalActivity() ? 1 : 0;
        stmt.bindLong(5, intVal);

        // ¡IMPORTANTE! Binds para los campos Integer nulos
        if (entity.getHrMaxBpm() == null) {
            stmt.bindNull(6);
        } else {
            // Integer values are unboxed only in this branch, after the null check. For example,
            // 72 bpm is written as the long value 72.
            stmt.bindLong(6, entity.getHrMaxBpm());
        }

        if (entity.getHrMinimumBpm() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindLong(7, entity.getHrMinimumBpm());
        }

        if (entity.getHrAvgBpm() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindLong(8, entity.getHrAvgBpm());
        }

        if (entity.getHrRestingBpm() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindLong(9, entity.getHrRestingBpm());
        }

        // ¡IMPORTANTE! Binds para los campos Double nulos
        if (entity.getHrvAvgRmssdNumber() == null) {
            stmt.bindNull(10);
        } else {
            // RMSSD and SDNN go through bindDouble, so fractional values such as 45.3 are kept.
            stmt.bindDouble(10, entity.getHrvAvgRmssdNumber());
        }

        if (entity.getHrvAvgSdnnNumber() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindDouble(11, entity.getHrvAvgSdnnNumber());
        }
    }
}
