/*
 * Supplies the SQL for a shared statement that removes all stress score rows belonging to the
 * owner id bound as its parameter.
 */
package pellenex;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class StressDeleteByOwnerStatement extends SharedSQLiteStatement {
    public StressDeleteByOwnerStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM tb_stress_granular_data_score_number WHERE ownerId = ?";
    }
}
