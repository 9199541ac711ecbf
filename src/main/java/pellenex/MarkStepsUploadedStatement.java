/*
 * Supplies the SQL for a shared statement that sets uploaded to 1 on every daily steps row whose
 * date equals the bound value.
 */
package pellenex;

import androidx.room.SharedSQLiteStatement;

import com.taldevex.rook.sdk.data.database.RookRegistryDatabase;

public final class MarkStepsUploadedStatement extends SharedSQLiteStatement {
    public MarkStepsUploadedStatement(RookRegistryDatabase rookRegistryDatabase) {
        super(rookRegistryDatabase);
    }

    @Override
    public String createQuery() {
        return "UPDATE tb_rook_daily_steps SET uploaded = 1 WHERE date = ?";
    }
}
