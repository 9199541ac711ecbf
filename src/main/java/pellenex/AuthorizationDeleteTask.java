/*
 * Deletes authorization rows for one type as a single unit of work. It binds the key into the
 * DAO's shared delete statement, runs it inside a transaction, and releases the statement in the
 * finally block whether the delete succeeds or throws.
 */
package pellenex;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class AuthorizationDeleteTask implements Callable {
    public final String key;

    public final AuthorizationDao_Impl dao;

    public AuthorizationDeleteTask(AuthorizationDao_Impl authorizationDao, String str) {
        this.dao = authorizationDao;
        this.key = str;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement statement = this.dao.deleteStatement.acquire();
        String key = this.key;
        // bindString rejects null, so a null key is bound as SQL NULL, which no row matches under
        // =.
        if (key == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, key);
        }
        this.dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
            this.dao.deleteStatement.release(statement);
        }
    }
}
