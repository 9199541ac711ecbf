/*
 * Deletes the body summary rows that match one string id inside a transaction, and returns Unit.
 * The DAO's deletionAdapter field is used here as a SharedSQLiteStatement.
 */
package pellenex;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class StringDeleteByIdentifierCallable implements Callable {
    public final BodySummaryDao_Impl dao;
    public final String id;

    @Override
    public final Object call() {
        BodySummaryDao_Impl bodySummaryDao = this.dao;
        SharedSQLiteStatement deleteStatement = bodySummaryDao.deletionAdapter;
        // The borrowed statement must be given back through release, which the finally block
        // guarantees.
        SupportSQLiteStatement statement = deleteStatement.acquire();
        String value = this.id;
        // A null id is bound as SQL NULL instead of being passed to bindString.
        if (value == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value);
        }
        RoomDatabase roomDatabase = bodySummaryDao.database;
        roomDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // The delete is committed only if success was marked; the statement is released even
            // when the delete throws.
            roomDatabase.endTransaction();
            deleteStatement.release(statement);
        }
    }

    public StringDeleteByIdentifierCallable(BodySummaryDao_Impl bodySummaryDao, String id) {
        this.dao = bodySummaryDao;
        this.id = id;
    }
}
