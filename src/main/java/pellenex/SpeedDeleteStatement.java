/*
 * Shared delete statement that removes every speed granular data row whose ownerId equals the
 * bound argument, which can be many rows per call.
 */
package pellenex;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SpeedDeleteStatement extends SharedSQLiteStatement {

    public SpeedDeleteStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM tb_speed_granular_data_meters_per_second WHERE ownerId = ?";
    }
}
