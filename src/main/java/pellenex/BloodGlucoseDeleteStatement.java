/*
 * Supplies Room with a reusable SQL statement that deletes the one blood glucose event row whose
 * id equals the bound parameter.
 */
package pellenex;

import androidx.room.SharedSQLiteStatement;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

public final class BloodGlucoseDeleteStatement extends SharedSQLiteStatement {
    public BloodGlucoseDeleteStatement(RookQueueDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM tb_blood_glucose_events WHERE id = ?";
    }
}
