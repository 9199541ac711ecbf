/*
 * Deletes through the DAO's SharedSQLiteStatement, acquired for this call and returned afterwards,
 * so its compiled SQL is reused. The delete commits only if executeUpdateDelete returns, and the
 * result is Unit.
 */
package pellenex;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs the shared delete statement for one key inside a transaction.
 */
public final class ElevationDeleteCallable implements Callable<Unit> {
    public final ElevationGranularDataDao_Impl dao;
    public final String key;

    public ElevationDeleteCallable(ElevationGranularDataDao_Impl dao, String key) {
        this.dao = dao;
        this.key = key;
    }

    @Override
    public final Unit call() {
        // Local copies keep the finally block working on the same DAO and statement that were
        // acquired.
        ElevationGranularDataDao_Impl elevationDataDao = this.dao;
        SharedSQLiteStatement sharedSQLiteStatement = elevationDataDao.deleteStatement;
        SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
        String key = this.key;
        // bindString does not accept null, so a null key is bound as SQL NULL.
        if (key == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, key);
        }
        elevationDataDao.__db.beginTransaction();
        try {
            // If this throws, setTransactionSuccessful never runs, so endTransaction rolls the
            // delete back and the exception reaches the caller.
            statement.executeUpdateDelete();
            elevationDataDao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            elevationDataDao.__db.endTransaction();
            // Released after the transaction ends, even on failure, so the shared statement can be
            // acquired again.
            sharedSQLiteStatement.release(statement);
        }
    }
}
