/*
 * Empties the body metrics events through the DAO's shared deleteAllStatement. The statement runs
 * inside a transaction and the call returns Unit.
 */
package pellenex;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteAllCallable implements Callable<Unit> {

    public final BodyMetricsEventDao_Impl dao;

    public DeleteAllCallable(BodyMetricsEventDao_Impl dao) {
        this.dao = dao;
    }

    @Override
    public final Unit call() {
        SupportSQLiteStatement _stmt = this.dao.deleteAllStatement.acquire();
        // A failure in executeUpdateDelete skips setTransactionSuccessful, so endTransaction rolls
        // the delete back.
        this.dao.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
            this.dao.deleteAllStatement.release(_stmt);
        }
    }
}
