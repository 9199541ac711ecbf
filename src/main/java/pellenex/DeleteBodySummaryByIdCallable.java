/*
 * Runs the DAO's shared incrementStepsStatement once inside a database transaction, with the given
 * long bound at parameter 1, and returns the number of rows it changed as an Integer.
 */
package pellenex;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class DeleteBodySummaryByIdCallable implements Callable {
    public final long date;
    public final DailyStepsDao dao;

    @Override
    public final Object call() {
        SupportSQLiteStatement statement = this.dao.incrementStepsStatement.acquire();
        statement.bindLong(1, this.date);
        this.dao.database.beginTransaction();
        try {
            Integer count = statement.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return count;
        } finally {
            // If executeUpdateDelete throws, setTransactionSuccessful was skipped, so ending the
            // transaction here rolls it back. Only after that is the statement handed back to the
            // DAO for reuse.
            this.dao.database.endTransaction();
            this.dao.incrementStepsStatement.release(statement);
        }
    }

    public DeleteBodySummaryByIdCallable(DailyStepsDao dailyStepsDao, long date) {
        this.dao = dailyStepsDao;
        this.date = date;
    }
}
