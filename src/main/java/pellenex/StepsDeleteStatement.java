/*
 * Shared Room statement that removes every steps-per-minute row belonging to one ownerId.
 */
package pellenex;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class StepsDeleteStatement extends SharedSQLiteStatement {

    public StepsDeleteStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM tb_steps_granular_data_steps_per_min WHERE ownerId = ?";
    }
}
