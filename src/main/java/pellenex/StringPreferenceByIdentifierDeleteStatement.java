/*
 * Holds a reusable Room statement for the secrets database that deletes the string preference
 * whose identifier matches the one bound argument.
 */
package pellenex;

import androidx.room.SharedSQLiteStatement;

import com.taldevex.rook.sdk.data.database.RookSecretsDatabase;

public final class StringPreferenceByIdentifierDeleteStatement extends SharedSQLiteStatement {
    public StringPreferenceByIdentifierDeleteStatement(RookSecretsDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM string_preferences WHERE identifier = ?";
    }
}
