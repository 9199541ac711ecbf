/*
 * Shared delete statement that removes the blood pressure event whose id equals the single bound
 * argument; Room reuses the compiled statement across calls.
 */
package pellenex;

import androidx.room.SharedSQLiteStatement;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

public final class DeleteBloodPressureByIdStatement extends SharedSQLiteStatement {
    public DeleteBloodPressureByIdStatement(RookQueueDatabase rookQueueDatabase) {
        super(rookQueueDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM tb_blood_pressure_events WHERE id = ?";
    }
}
