/*
 * Room shared statement deleting the tb_physical_summaries row whose id equals parameter 1.
 */
package pellenex;

import androidx.room.SharedSQLiteStatement;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

public final class DeletePhysicalSummaryStatement extends SharedSQLiteStatement {

    public DeletePhysicalSummaryStatement(final RookQueueDatabase rookQueueDatabase) {
        super(rookQueueDatabase);
    }

    @Override
    public final String createQuery() {
        // A bound NULL matches no row, since id = NULL is never true in SQL.
        return "DELETE FROM tb_physical_summaries WHERE id = ?";
    }
}
