/*
 * Supplies a reusable Room statement that deletes every lap row whose ownerId equals its single
 * bound parameter.
 */
package pellenex;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LapDeleteStatement extends SharedSQLiteStatement {

	public LapDeleteStatement(RoomDatabase database) {
		super(database);
	}

	@Override
	public String createQuery() {
		return "DELETE FROM tb_lap_granular_data_laps_number WHERE ownerId = ?";
	}
}
