/*
 * Holds a reusable Room statement that deletes every row of the body metrics event table; it binds
 * no arguments.
 */
package pellenex;

import androidx.room.SharedSQLiteStatement;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

public final class BodyMetricsDeleteAllStatement extends SharedSQLiteStatement {
    public BodyMetricsDeleteAllStatement(RookQueueDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM tb_body_metrics_events";
    }
}
