/*
 * Runs the owner's delete statement once with one id bound at parameter 1, inside its own
 * transaction, and returns Unit.
 */
package pellenex;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class HydrationEventDeleteCallable implements Callable {
    public final PhysicalSummaryDao_Impl owner;
    public final String id;

    public HydrationEventDeleteCallable(PhysicalSummaryDao_Impl dao, String id) {
        this.owner = dao;
        this.id = id;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement acquire = this.owner.deleteAdapter.acquire();
        String str = this.id;
        // A null id is bound as SQL NULL instead of being passed to bindString.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        RoomDatabase roomDatabase = this.owner.database;
        roomDatabase.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Ending without setTransactionSuccessful rolls back any deletion. Release then
            // returns the statement to the owner's shared slot for reuse.
            roomDatabase.endTransaction();
            this.owner.deleteAdapter.release(acquire);
        }
    }
}
