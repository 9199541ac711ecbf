/*
 * Deletes body metrics events matching one id through the DAO's shared deleteByIdStatement. The id
 * is bound to parameter 1 and the statement runs in a transaction.
 */
package pellenex;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteWithStatementCallable implements Callable<Unit> {

    public final BodyMetricsEventDao_Impl dao;
    public final String ownerId;

    public DeleteWithStatementCallable(BodyMetricsEventDao_Impl dao, String ownerId) {
        this.dao = dao;
        this.ownerId = ownerId;
    }

    @Override
    public final Unit call() {
        SupportSQLiteStatement _stmt = this.dao.deleteByIdStatement.acquire();
        // A null ownerId binds SQL NULL, and "= NULL" matches nothing.
        if (this.ownerId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, this.ownerId);
        }
        this.dao.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // If execution throws, setTransactionSuccessful is never reached, so endTransaction
            // rolls back.
            this.dao.database.endTransaction();
            this.dao.deleteByIdStatement.release(_stmt);
        }
    }
}
