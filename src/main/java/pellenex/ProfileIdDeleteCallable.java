/*
 * Deletes profile rows that match one id, using the DAO's shared delete statement inside a
 * transaction, and returns Unit.
 */
package pellenex;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ProfileIdDeleteCallable implements Callable {
    public final ProfileDao dao;
    public final String id;

    @Override
    public final Object call() {
        ProfileDao profileDao = this.dao;
        SharedSQLiteStatement sharedSQLiteStatement = profileDao.deleteStatement;
        // acquire hands out the shared compiled statement; it must be returned through release,
        // which the finally block does.
        SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
        String value = this.id;
        // A null id is bound as SQL NULL rather than passed to bindString.
        if (value == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value);
        }
        RoomDatabase roomDatabase = profileDao.database;
        roomDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // endTransaction commits only if success was marked, and the statement is released
            // afterwards even when the delete throws.
            roomDatabase.endTransaction();
            sharedSQLiteStatement.release(statement);
        }
    }

    public ProfileIdDeleteCallable(ProfileDao profileDao, String id) {
        this.dao = profileDao;
        this.id = id;
    }
}
