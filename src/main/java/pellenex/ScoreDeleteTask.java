/*
 * Deletes the rows selected by one key via the DAO's shared delete statement. The statement is
 * bound first, the delete then runs in a transaction that commits only on normal completion, and
 * finally ends the transaction before returning the statement for reuse.
 */
package pellenex;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ScoreDeleteTask implements Callable {
    public final String key;

    public final TssGranularDataDao_Impl dao;

    public ScoreDeleteTask(TssGranularDataDao_Impl locationDao, String str) {
        this.dao = locationDao;
        this.key = str;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement statement = this.dao.deleteStatement.acquire();
        String key = this.key;
        // A null key is bound as SQL NULL; since = NULL is never true, no row is removed.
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
