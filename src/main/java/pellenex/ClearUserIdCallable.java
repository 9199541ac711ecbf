/*
 * Deletes the stored string preference whose key is the fixed value "USER_ID". It binds that key
 * into the DAO's shared deletion statement, runs it in a transaction and returns Kotlin's Unit.
 */
package pellenex;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ClearUserIdCallable implements Callable<Unit> {

    public final StringPreferencesDao dao;
    public final String userIdKey;

    public ClearUserIdCallable(StringPreferencesDao dao) {
        this.dao = dao;
        this.userIdKey = "USER_ID";
    }

    @Override
    public final Unit call() {
        SupportSQLiteStatement _stmt = this.dao.deletionAdapter.acquire();
        // userIdKey is set to a constant in the constructor, so only the bindString branch is
        // taken here.
        if (this.userIdKey == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, this.userIdKey);
        }
        this.dao.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // The transaction ends before the statement is released, so the pooled statement is
            // handed back only after commit or rollback has finished.
            this.dao.database.endTransaction();
            this.dao.deletionAdapter.release(_stmt);
        }
    }
}
