/*
 * Runs the DAO's shared delete statement with the date bound as its only parameter, and commits
 * only if the update returns without throwing.
 */
package pellenex;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Deletes the daily-steps rows dated before the given epoch day, in one transaction.
 */
public final class ClearDailyStepsCallable implements Callable<Unit> {
    public final DailyStepsDao dao;
    public final long date;

    public ClearDailyStepsCallable(DailyStepsDao dailyStepsDao, long date) {
        this.dao = dailyStepsDao;
        this.date = date;
    }

    @Override
    public final Unit call() {
        // The finally block always returns the statement to the DAO, even when the delete throws.
        SupportSQLiteStatement statement = this.dao.deleteDaysBeforeStatement.acquire();
        statement.bindLong(1, this.date);
        this.dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // If an exception skips this call, endTransaction rolls the delete back.
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
            this.dao.deleteDaysBeforeStatement.release(statement);
        }
    }
}
