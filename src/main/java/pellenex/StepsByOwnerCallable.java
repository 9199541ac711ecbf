/*
 * Deletes one owner's rows for StepsPerHourGranularDataDao_Impl, which hands this callable to
 * CoroutinesRoom. It takes that DAO's shared delete statement, binds the owner id, runs the delete
 * inside a transaction and releases the statement, so the DAO can reuse it on the next call.
 */
package pellenex;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Deletes every steps-per-hour row of one owner in a transaction.
 */
public final class StepsByOwnerCallable implements Callable<Unit> {

    public final StepsPerHourGranularDataDao_Impl dao;

    public final String ownerId;

    @Override
    public Unit call() {
        SupportSQLiteStatement statement = dao.stepsDeleteStatement.acquire();
        statement.bindString(1, ownerId);
        dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
            // Release comes after endTransaction, so the statement goes back to the DAO whether
            // the delete committed or failed.
            dao.stepsDeleteStatement.release(statement);
        }
    }

    public StepsByOwnerCallable(StepsPerHourGranularDataDao_Impl dao, String ownerId) {
        this.dao = dao;
        this.ownerId = ownerId;
    }
}
