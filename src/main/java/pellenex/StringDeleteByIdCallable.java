/*
 * Deletes the rows that match one string id, using the shared delete statement of
 * SaturationGranularDataDao_Impl, inside a transaction.
 */
package pellenex;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class StringDeleteByIdCallable implements Callable<Unit> {
    public final SaturationGranularDataDao_Impl dao;
    public final String id;

    @Override
    public final Unit call() {
        SaturationGranularDataDao_Impl saturationPercentageDao = this.dao;
        SharedSQLiteStatement sharedSQLiteStatement = saturationPercentageDao.getDeleteStatement();
        // The statement is borrowed from the shared pool and has to be handed back through release
        // in the finally block.
        SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
        String value = this.id;
        // A null id is bound as SQL NULL instead of being passed to bindString.
        if (value == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value);
        }
        RoomDatabase roomDatabase = saturationPercentageDao.getDatabase();
        roomDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // endTransaction commits only if success was marked and rolls back otherwise; release
            // then returns the statement even after a failed delete.
            roomDatabase.endTransaction();
            sharedSQLiteStatement.release(statement);
        }
    }

    public StringDeleteByIdCallable(SaturationGranularDataDao_Impl saturationPercentageDao, String id) {
        this.dao = saturationPercentageDao;
        this.id = id;
    }
}
