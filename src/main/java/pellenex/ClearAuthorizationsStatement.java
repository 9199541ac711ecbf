/*
 * Provides a reusable Room statement with no bind parameters that deletes every row of the
 * authorizations table, so each execution empties the whole table.
 */
package pellenex;

import androidx.room.SharedSQLiteStatement;

import com.taldevex.rook.sdk.data.database.RookSecretsDatabase;

public final class ClearAuthorizationsStatement extends SharedSQLiteStatement {
    public ClearAuthorizationsStatement(RookSecretsDatabase rookSecretsDatabase) {
        super(rookSecretsDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM authorizations";
    }
}
