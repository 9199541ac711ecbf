/*
 * Deletes the rows selected by one key using the DAO's shared delete statement. It binds the key,
 * runs the delete inside a transaction that is marked successful only after execution returns, and
 * releases the statement in finally so a failure does not keep it checked out.
 */
package pellenex;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class RegistryDeleteTask implements Callable {
    public final String key;

    public final BloodPressureGranularDataDao_Impl dao;

    public RegistryDeleteTask(BloodPressureGranularDataDao_Impl lastSyncDao, String str) {
        this.dao = lastSyncDao;
        this.key = str;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement statement = this.dao.deleteStatement.acquire();
        String key = this.key;
        // bindString does not take null, so a null key is bound as SQL NULL and deletes nothing.
        if (key == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, key);
        }
        this.dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
            this.dao.deleteStatement.release(statement);
        }
    }
}
