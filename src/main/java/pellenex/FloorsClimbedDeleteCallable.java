/*
 * Deletes the rows for one key through the floors-climbed DAO's shared delete statement inside a
 * transaction and returns Unit. A null key is bound as SQL NULL, which matches no row under
 * ownerId = ?.
 */
package pellenex;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class FloorsClimbedDeleteCallable implements Callable {

    public final FloorsClimbedGranularDataDao_Impl dao;

    public final String key;

    @Override
    public final Object call() {
        // The statement comes from the DAO's shared deleteAdapter and must be released. The
        // finally block below does this even on failure.
        SupportSQLiteStatement acquire = this.dao.deleteAdapter.acquire();
        String str = this.key;
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // If the delete throws, endTransaction rolls it back because setTransactionSuccessful was
        // skipped.
        this.dao.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Ending the transaction before release means the statement goes back for reuse only
            // after the commit or rollback has finished.
            this.dao.database.endTransaction();
            this.dao.deleteAdapter.release(acquire);
        }
    }

    public FloorsClimbedDeleteCallable(FloorsClimbedGranularDataDao_Impl floorsClimbedDaoImpl, String str) {
        this.dao = floorsClimbedDaoImpl;
        this.key = str;
    }
}
