/*
 * Provides a reusable Room statement with no bind parameters that deletes every row of
 * tb_sync_registries, so each execution empties the whole table.
 */
package pellenex;

import androidx.room.SharedSQLiteStatement;

import com.taldevex.rook.sdk.data.database.RookRegistryDatabase;

public final class ClearSyncRegistriesStatement extends SharedSQLiteStatement {
    public ClearSyncRegistriesStatement(RookRegistryDatabase rookRegistryDatabase) {
        super(rookRegistryDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM tb_sync_registries";
    }
}
