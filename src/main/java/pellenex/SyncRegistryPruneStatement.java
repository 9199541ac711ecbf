/*
 * Supplies the SQL for a shared statement that deletes every sync registry row dated strictly
 * before the bound cutoff; rows equal to it stay.
 */
package pellenex;

import androidx.room.SharedSQLiteStatement;

import com.taldevex.rook.sdk.data.database.RookRegistryDatabase;

public final class SyncRegistryPruneStatement extends SharedSQLiteStatement {
    public SyncRegistryPruneStatement(RookRegistryDatabase rookRegistryDatabase) {
        super(rookRegistryDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM tb_sync_registries WHERE date < ?";
    }
}
