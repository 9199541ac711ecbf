/*
 * Clears rows through the DAO's shared delete-all statement and returns Kotlin's Unit once the
 * work is done. The statement is taken from the owner's shared slot and handed back around one
 * transaction, so a failed delete is rolled back and the statement can still be reused.
 */
package pellenex;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs the owner's deleteAllStatement through executeUpdateDelete with no arguments bound,
 * inside one transaction.
 */
public final class EventCleanupCallable implements Callable {
    public final StepsEventDao_Impl owner;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        SupportSQLiteStatement acquire = this.owner.deleteAllStatement.acquire();
        RoomDatabase roomDatabase = this.owner.database;
        roomDatabase.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
            this.owner.deleteAllStatement.release(acquire);
        }
    }

    public EventCleanupCallable(StepsEventDao_Impl queueDao) {
        this.owner = queueDao;
    }
}
