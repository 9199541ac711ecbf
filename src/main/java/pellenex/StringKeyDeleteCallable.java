/*
 * Deletes rows for one string key by binding the key into the DAO's reusable delete statement and
 * executing it inside a transaction, returning Unit once committed. The statement is acquired
 * before the transaction starts and released only after it ends, even when the delete throws.
 */
package pellenex;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class StringKeyDeleteCallable implements Callable{

    public final HydrationLevelGranularDataDao_Impl dao;
    public final String key;

    @Override
    public final Object call() {
        SupportSQLiteStatement _stmt = this.dao.deleteStatement.acquire();
        int _argIndex = 1;
        // A null key binds SQL NULL to the statement's first parameter.
        if (this.key == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, this.key);
        }

        this.dao.database.beginTransaction();

        Unit result;
        try {
            _stmt.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            result = Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
            this.dao.deleteStatement.release(_stmt);
        }

        return result;
    }

    public StringKeyDeleteCallable(HydrationLevelGranularDataDao_Impl dao, String key) {
        this.dao = dao;
        this.key = key;
    }
}
