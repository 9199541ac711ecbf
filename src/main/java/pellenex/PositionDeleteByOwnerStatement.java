/*
 * Holds a reusable Room statement that deletes every position row whose ownerId equals the one
 * bound argument, so a single call can remove many rows.
 */
package pellenex;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PositionDeleteByOwnerStatement extends SharedSQLiteStatement {
    public PositionDeleteByOwnerStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM position_granular_data_lat_lng_deg WHERE ownerId = ?";
    }
}
