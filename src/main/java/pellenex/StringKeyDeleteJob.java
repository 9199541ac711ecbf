/*
 * Deletes rows for one string key by binding it into the DAO's shared delete statement and running
 * that statement inside a transaction, returning Unit on commit. The finally block ends the
 * transaction and then hands the statement back to the DAO.
 */
package pellenex;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class StringKeyDeleteJob implements Callable{
    public final Vo2GranularDataDao_Impl dao;

    public final String key;

    @Override
    public final Object call() {
        SupportSQLiteStatement _stmt = this.dao.deleteStatement.acquire();
        int _argIndex = 1;
        if (this.key == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, this.key);
        }

        // Binding happens before the transaction begins, and the count of deleted rows returned by
        // the statement is ignored.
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

    public StringKeyDeleteJob(Vo2GranularDataDao_Impl dao, String key){
        this.dao = dao;
        this.key = key;
    }
}
