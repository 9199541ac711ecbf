/*
 * Runs the DAO's shared removeByIdStatement inside a transaction, with the id at parameter 1. It
 * discards the count of affected rows and returns Kotlin's Unit, for callers that expect no
 * result.
 */
package pellenex;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteBodySummaryByIdUnitCallable implements Callable {
    public final DailyStepsDao dao;
    public final long id;

    @Override
    public final Object call() {
        SupportSQLiteStatement statement = this.dao.removeByIdStatement.acquire();
        statement.bindLong(1, this.id);
        this.dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // A failed execution never marked the transaction successful, so this rolls it back.
            // The statement is then released for reuse.
            this.dao.database.endTransaction();
            this.dao.removeByIdStatement.release(statement);
        }
    }

    public DeleteBodySummaryByIdUnitCallable(DailyStepsDao dailyStepsDao, long id) {
        this.dao = dailyStepsDao;
        this.id = id;
    }
}
