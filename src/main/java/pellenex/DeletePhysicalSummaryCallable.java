/*
 * Deletes through the DAO's adapter statement, with the stored id in parameter 1, inside one
 * transaction, returning Kotlin's Unit.
 */
package pellenex;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeletePhysicalSummaryCallable implements Callable {

    public final StressEventDao_Impl dao;

    public final String id;

    @Override
    public final Object call() {
        final SupportSQLiteStatement statement = dao.adapter.acquire();
        final String id = this.id;
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        // Only after executeUpdateDelete returns without throwing is the transaction marked
        // successful; otherwise endTransaction undoes it.
        dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
            // Released after the transaction ends, even on failure, so the shared statement can be
            // handed out again.
            dao.adapter.release(statement);
        }
    }

    public DeletePhysicalSummaryCallable(final StressEventDao_Impl stressEventDaoImpl, final String id) {
        this.dao = stressEventDaoImpl;
        this.id = id;
    }
}
