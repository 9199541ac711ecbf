/*
 * Runs the dao's shared hydrationDeleteStatement with one id bound to index 1, inside a
 * transaction. The finally block ends that transaction and then releases the statement. The field
 * named database holds the dao, not a RoomDatabase, so the transaction calls go through
 * database.database.
 */
package pellenex;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class HydrationEventDeleteByIdCallable implements Callable<Unit> {
    public final HydrationEventDao_Impl database;
    public final String id;

    @Override // java.util.concurrent.Callable
    public Unit call() {
        // The shared statement must be released in the finally block, or later acquire calls
        // cannot reuse it.
        SupportSQLiteStatement statement = this.database.hydrationDeleteStatement.acquire();
        // A null id binds NULL, which matches no row under `=`, so nothing is deleted.
        if (this.id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, this.id);
        }
        // The delete runs in its own transaction and is rolled back if executeUpdateDelete throws.
        this.database.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Without this mark, endTransaction rolls the delete back.
            this.database.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.database.database.endTransaction();
            // Released only after the transaction has ended.
            this.database.hydrationDeleteStatement.release(statement);
        }
    }

    /**
     * The constructor stores hydrationDataDao as database and str as id.
     */
    public HydrationEventDeleteByIdCallable(HydrationEventDao_Impl hydrationDataDao, String str) {
        this.database = hydrationDataDao;
        this.id = str;
    }
}
