/*
 * Runs the DAO's __breathsPerMinDeleteStatement with the stored id as parameter 1 inside one
 * transaction, returning Kotlin's Unit rather than a row count.
 */
package pellenex;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteActivityRecordCallable implements Callable {

    public final BreathingGranularDataDao_Impl dao;

    public final String id;

    @Override
    public final Object call() {
        final SupportSQLiteStatement statement = dao.__breathsPerMinDeleteStatement.acquire();
        final String id = this.id;
        // A null id is bound as SQL NULL instead of being passed to bindString.
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        dao.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Without the success mark, as after a throw, ending the transaction rolls it back;
            // the statement is released afterwards on every path.
            dao.__db.endTransaction();
            dao.__breathsPerMinDeleteStatement.release(statement);
        }
    }

    public DeleteActivityRecordCallable(final BreathingGranularDataDao_Impl breathsPerMinDao, final String id) {
        this.dao = breathsPerMinDao;
        this.id = id;
    }
}
