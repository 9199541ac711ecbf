/*
 * Supplies a reusable Room statement that deletes the physical event row whose id equals the
 * single bound parameter.
 */
package pellenex;

import androidx.room.SharedSQLiteStatement;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PhysicalEventDeleteStatement extends SharedSQLiteStatement {

	public PhysicalEventDeleteStatement(RookQueueDatabase database) {
		super(database);
	}

	@Override
	public String createQuery() {
		return "DELETE FROM tb_physical_events WHERE id = ?";
	}
}
