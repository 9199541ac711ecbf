/*
 * Runs the dao's shared delete statement inside a transaction, with this id bound as its one
 * argument, and returns Kotlin's Unit.
 */
package pellenex;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteByKeyCallable implements Callable {
    public final StepsEventDao_Impl dao;
    public final String id;

    @Override
    public final Object call() {
        SupportSQLiteStatement stmt = this.dao.deleteStatement.acquire();
        String str = this.id;
        // A null id is bound as SQL NULL and never passed to bindString.
        if (str == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, str);
        }
        this.dao.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Both steps are in finally, so the transaction is closed and the shared statement
            // handed back even when the update throws.
            this.dao.database.endTransaction();
            this.dao.deleteStatement.release(stmt);
        }
    }

    public DeleteByKeyCallable(StepsEventDao_Impl dao, String id) {
        this.dao = dao;
        this.id = id;
    }
}
