/*
 * Supplies Room with a reusable statement that empties the nutrition events table; it has no WHERE
 * clause, so every row is deleted.
 */
package pellenex;

import androidx.room.SharedSQLiteStatement;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

public final class NutritionDeleteAllStatement extends SharedSQLiteStatement {
    public NutritionDeleteAllStatement(RookQueueDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM tb_nutrition_events";
    }
}
