/*
 * Supplies the SQL for a shared, reusable statement that deletes every authorizations row whose
 * authorization_type equals the single bound parameter.
 */
package pellenex;

import androidx.room.SharedSQLiteStatement;

import com.taldevex.rook.sdk.data.database.RookSecretsDatabase;

public final class AuthorizationDeleteStatement extends SharedSQLiteStatement {
    public AuthorizationDeleteStatement(RookSecretsDatabase rookSecretsDatabase) {
        super(rookSecretsDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM authorizations WHERE authorization_type = ?";
    }
}
