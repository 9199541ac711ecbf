/*
 * Supplies Room with a reusable statement that deletes every power reading row whose ownerId
 * matches the bound parameter, possibly many rows.
 */
package pellenex;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PowerDeleteAdapter extends SharedSQLiteStatement {
    public PowerDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM tb_power_granular_data_watts_number WHERE ownerId = ?";
    }
}
