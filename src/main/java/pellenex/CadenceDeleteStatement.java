/*
 * Gives Room a reusable delete statement that removes every cadence row whose ownerId equals the
 * single bound argument.
 */
package pellenex;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CadenceDeleteStatement extends SharedSQLiteStatement {
    public CadenceDeleteStatement(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM tb_cadence_granular_data_rpm WHERE ownerId = ?";
    }
}
