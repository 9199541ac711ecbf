/*
 * Shared Room statement that removes all torque granular rows for one ownerId.
 */
package pellenex;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class TorqueDeleteStatement extends SharedSQLiteStatement {

    public TorqueDeleteStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM tb_torque_granular_data_newton_meters WHERE ownerId = ?";
    }
}
