/*
 * Shared Room statement that deletes one heart rate event row by id. The id is bound at parameter
 * 1.
 */
package pellenex;

import androidx.room.SharedSQLiteStatement;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

public final class HeartRateEventDeleteStatement extends SharedSQLiteStatement {

    public HeartRateEventDeleteStatement(RookQueueDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Room reuses this one compiled statement across calls.
        return "DELETE FROM tb_heart_rate_events WHERE id = ?";
    }
}
