/*
 * Holds a reusable Room statement for the secrets database that deletes every row of the string
 * preferences table; it binds no arguments.
 */
package pellenex;

import androidx.room.SharedSQLiteStatement;

import com.taldevex.rook.sdk.data.database.RookSecretsDatabase;

public final class StringPreferenceDeleteAllStatement extends SharedSQLiteStatement {
    public StringPreferenceDeleteAllStatement(RookSecretsDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM string_preferences";
    }
}
