/*
 * Deletes the rows matching one string key by binding the key into the DAO's reusable delete
 * statement and executing it within a transaction, returning Unit after commit. Acquire and
 * release bracket the whole call, with release in the finally block.
 */
package pellenex;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class StringKeyDeleteTask implements Callable{
    public final OxygenationEventDao_Impl dao;

    public final String key;


    @Override
    public final Object call() {
        SupportSQLiteStatement statement = this.dao.deleteStatement.acquire();
        int argIndex = 1;
        if (this.key == null) {
            statement.bindNull(argIndex);
        } else {
            statement.bindString(argIndex, this.key);
        }

        this.dao.database.beginTransaction();

        Unit result;
        try {
            statement.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            result = Unit.INSTANCE;
        } finally {
            // Ends the transaction first, then releases the statement so the DAO can hand it out
            // again.
            this.dao.database.endTransaction();
            this.dao.deleteStatement.release(statement);
        }

        return result;
    }

    public StringKeyDeleteTask(OxygenationEventDao_Impl dao, String key) {
        this.dao = dao;
        this.key = key;
    }
}
