/*
 * Holds a reusable Room statement that deletes the oxygenation event whose id matches the one
 * argument bound at index 1.
 */
package pellenex;

import androidx.room.SharedSQLiteStatement;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

public final class OxygenationEventDeleteStatement extends SharedSQLiteStatement {
    public OxygenationEventDeleteStatement(RookQueueDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM tb_oxygenation_events WHERE id = ?";
    }
}
