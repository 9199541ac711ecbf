/*
 * Binds an authorization model into an insert that writes its type and expiration date, replacing
 * any existing row that conflicts on a unique key.
 */
package pellenex;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taldevex.rook.sdk.data.database.RookSecretsDatabase;

public final class AuthorizationInsertAdapter extends EntityInsertionAdapter<AuthorizationDbModel> {
    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, AuthorizationDbModel authorizationDbModel) {
        // Parameter positions 1 and 2 follow the column order written in createQuery.
        String str = authorizationDbModel.authorizationType;
        // A null type is bound as SQL NULL because bindString does not accept null.
        if (str == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, str);
        }
        supportSQLiteStatement.bindLong(2, authorizationDbModel.expirationDate);
    }

    public AuthorizationInsertAdapter(RookSecretsDatabase rookSecretsDatabase) {
        super(rookSecretsDatabase);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `authorizations` (`authorization_type`,`expiration_date`) VALUES (?,?)";
    }
}
