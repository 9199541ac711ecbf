/*
 * Deletes position granular rows for one owner. ownerId is bound as the only parameter of the
 * DAO's shared deleteByOwnerStatement, which then runs in a transaction.
 */
package pellenex;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteByOwnerIdCallable implements Callable {

    public final PositionGranularDataDao_Impl dao;
    public final String ownerId;

    public DeleteByOwnerIdCallable(PositionGranularDataDao_Impl dao, String ownerId) {
        this.dao = dao;
        this.ownerId = ownerId;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement _stmt = this.dao.deleteByOwnerStatement.acquire();

        // SQL NULL is bound for a null ownerId. Under "= ?" matching, NULL equals nothing, so such
        // a call deletes no rows.
        if (this.ownerId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, this.ownerId);
        }

        this.dao.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            // Unit.INSTANCE señala el éxito a las corrutinas
            return Unit.INSTANCE;
        } finally {
            // Order matters: the transaction closes first, and the statement is released back to
            // its pool afterward.
            this.dao.database.endTransaction();
            this.dao.deleteByOwnerStatement.release(_stmt);
        }
    }
}
