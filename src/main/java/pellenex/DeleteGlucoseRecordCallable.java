/*
 * Runs the DAO's shared deleteStatement with the stored id bound to parameter 1, inside one
 * transaction, and returns Kotlin's Unit.
 */
package pellenex;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteGlucoseRecordCallable implements Callable {

    public final TemperatureEventDao_Impl dao;

    public final String id;

    @Override
    public final Object call() {
        final SupportSQLiteStatement statement = dao.deleteStatement.acquire();
        final String id = this.id;
        // A null id becomes SQL NULL rather than text.
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        dao.database.beginTransaction();
        try {
            // The count of deleted rows that executeUpdateDelete returns is discarded, so zero
            // matches and many matches look the same to the caller.
            statement.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
            dao.deleteStatement.release(statement);
        }
    }

    public DeleteGlucoseRecordCallable(final TemperatureEventDao_Impl temperatureDao, final String id) {
        this.dao = temperatureDao;
        this.id = id;
    }
}
