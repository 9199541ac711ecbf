/*
 * LapGranularDataDao_Impl.deleteByOwnerId runs this through CoroutinesRoom. It borrows the DAO's
 * shared delete statement, binds the owner as the statement's single argument, and returns the
 * statement to the DAO once the transaction has ended.
 */
package pellenex;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Deletes every lap row of one owner in a transaction.
 */
public final class LapDeleteByOwnerCallable implements Callable<Unit> {

    public final LapGranularDataDao_Impl dao;

    public final String ownerId;

    @Override
    public Unit call() {
        SupportSQLiteStatement statement = dao.deleteStatement.acquire();
        statement.bindString(1, ownerId);
        dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // endTransaction runs before release, so the statement goes back only after the commit
            // or rollback.
            dao.database.endTransaction();
            dao.deleteStatement.release(statement);
        }
    }

    public LapDeleteByOwnerCallable(LapGranularDataDao_Impl dao, String ownerId) {
        this.dao = dao;
        this.ownerId = ownerId;
    }
}
