/*
 * Supplies the delete SQL that Room's SharedSQLiteStatement compiles and hands out through acquire
 * and release. Parameter 1 takes the row id.
 */
package pellenex;

import androidx.room.SharedSQLiteStatement;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

public final class DeleteBodySummaryStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM tb_body_summaries WHERE id = ?";
    }

    public DeleteBodySummaryStatement(RookQueueDatabase rookQueueDatabase) {
        super(rookQueueDatabase);
    }
}
