/*
 * Holds the shared delete statement for tb_hydration_events, which removes rows whose id equals
 * the single bound parameter.
 */
package pellenex;

import androidx.room.SharedSQLiteStatement;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

public final class HydrationEventDeleteStatement extends SharedSQLiteStatement {
    public HydrationEventDeleteStatement(RookQueueDatabase rookQueueDatabase) {
        super(rookQueueDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // If NULL is bound at parameter 1, no row matches, because `id = NULL` is never true in
        // SQL.
        return "DELETE FROM tb_hydration_events WHERE id = ?";
    }
}
