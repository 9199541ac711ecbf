/*
 * Deletes the mood rows selected by one key through the DAO's shared delete statement. The binding
 * happens before the transaction starts, the commit is marked only after the update runs, and
 * finally both ends the transaction and returns the statement.
 */
package pellenex;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class MoodDeleteTask implements Callable {
    public final String key;

    public final MoodEventDao_Impl dao;

    public MoodDeleteTask(MoodEventDao_Impl moodEventDao, String str) {
        this.dao = moodEventDao;
        this.key = str;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement statement = this.dao.deleteStatement.acquire();
        String key = this.key;
        // A null key is bound as SQL NULL because bindString refuses null; such a key matches no
        // rows.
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
