/*
 * MoodGranularDataDao_Impl.deleteByOwnerId runs this callable. It takes the DAO's shared delete
 * statement through its getter, binds the given string as the statement's only argument, and
 * executes it in a transaction on the DAO's database. That statement's WHERE clause compares
 * ownerId, so the id field here holds an owner id.
 */
package pellenex;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Deletes by id using MoodGranularDataDao_Impl's shared delete statement inside a transaction.
 */
public final class MoodDeleteByOwnerCallable implements Callable<Unit> {
    public final MoodGranularDataDao_Impl dao;
    public final String id;

    @Override
    public final Unit call() {
        MoodGranularDataDao_Impl moodDao = this.dao;
        SharedSQLiteStatement sharedSQLiteStatement = moodDao.getDeleteStatement();
        SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
        String value = this.id;
        // Null ids bind SQL NULL because bindString does not take null.
        if (value == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value);
        }
        RoomDatabase roomDatabase = moodDao.getDatabase();
        roomDatabase.beginTransaction();
        try {
            // executeUpdateDelete returns the number of deleted rows, which is not passed back;
            // the callable returns Unit instead.
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
            // The statement returns to the pool after the transaction ends, on success or failure.
            sharedSQLiteStatement.release(statement);
        }
    }

    public MoodDeleteByOwnerCallable(MoodGranularDataDao_Impl moodDao, String id) {
        this.dao = moodDao;
        this.id = id;
    }
}
