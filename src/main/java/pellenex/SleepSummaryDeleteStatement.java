/*
 * Supplies Room with a reusable statement that deletes the sleep summary row whose id equals the
 * bound parameter.
 */
package pellenex;

import androidx.room.SharedSQLiteStatement;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

public final class SleepSummaryDeleteStatement extends SharedSQLiteStatement {
    public SleepSummaryDeleteStatement(RookQueueDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM tb_sleep_summaries WHERE id = ?";
    }
}
