/*
 * Removes rows matching one key through the DAO's shared delete adapter. The statement is acquired
 * and bound, executed in a transaction that commits only if the delete returns normally, and
 * released in finally so it can be reused.
 */
package pellenex;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DailyStepsDeleteTask implements Callable {
    public final String key;

    public final PhysicalEventDao_Impl dao;

    public DailyStepsDeleteTask(PhysicalEventDao_Impl granularSampleDao, String str) {
        this.dao = granularSampleDao;
        this.key = str;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement statement = this.dao.deleteAdapter.acquire();
        String key = this.key;
        // A null key becomes SQL NULL, and = NULL is never true, so nothing is deleted.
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
            this.dao.deleteAdapter.release(statement);
        }
    }
}
