/*
 * Room insertion adapter for tb_steps_events: createQuery supplies the six-parameter insert and
 * bind fills those parameters for each entity.
 */
package pellenex;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

public final class StepsEventInsertAdapter extends EntityInsertionAdapter {

    /**
     * Parameters match createQuery's columns by position: 1 id, 2 dateTime, 3 userID, 4
     * sourceOfData, 5 wasTheUserUnderPhysicalActivity, 6 accumulatedSteps.
     */
    @Override
    public final void bind(final SupportSQLiteStatement supportSQLiteStatement, final Object entity) {
        // Fixed values are bound; the entity's fields are not read.
        supportSQLiteStatement.bindNull(1);
        supportSQLiteStatement.bindLong(2, 0L);
        supportSQLiteStatement.bindNull(3);
        supportSQLiteStatement.bindNull(4);
        supportSQLiteStatement.bindLong(5, 0);
        supportSQLiteStatement.bindNull(6);
    }

    public StepsEventInsertAdapter(final RookQueueDatabase rookQueueDatabase) {
        super(rookQueueDatabase);
    }

    @Override
    public final String createQuery() {
        // With OR REPLACE, a row that clashes with an existing row on a unique or primary key
        // replaces that row instead of failing the insert.
        return "INSERT OR REPLACE INTO `tb_steps_events` (`id`,`dateTime`,`userID`,`sourceOfData`,`wasTheUserUnderPhysicalActivity`,`accumulatedSteps`) VALUES (?,?,?,?,?,?)";
    }
}
