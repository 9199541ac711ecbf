/*
 * Holds a reusable Room statement that deletes the body metrics event whose id matches the one
 * argument bound at index 1.
 */
package pellenex;

import androidx.room.SharedSQLiteStatement;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

public final class BodyMetricsDeleteByIdStatement extends SharedSQLiteStatement {
    public BodyMetricsDeleteByIdStatement(RookQueueDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM tb_body_metrics_events WHERE id = ?";
    }
}
