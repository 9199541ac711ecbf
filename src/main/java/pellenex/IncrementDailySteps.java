/*
 * Provides a reusable Room update that adds 1 to steps in the tb_rook_daily_steps rows whose date
 * equals the single bound argument; if no row matches, nothing changes.
 */
package pellenex;

import androidx.room.SharedSQLiteStatement;

import com.taldevex.rook.sdk.data.database.RookRegistryDatabase;

public final class IncrementDailySteps extends SharedSQLiteStatement {
    public IncrementDailySteps(RookRegistryDatabase rookRegistryDatabase) {
        super(rookRegistryDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "UPDATE tb_rook_daily_steps SET steps = steps + 1 WHERE date = ?";
    }
}
