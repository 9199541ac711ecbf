/*
 * Runs the DAO's shared deleteAllStatement inside one database transaction and returns Kotlin's
 * Unit, so callers get no row count.
 */
package pellenex;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ClearPhysicalSummariesCallable implements Callable {

    public final NutritionEventDao_Impl dao;

    @Override
    public final Object call() {
        final SupportSQLiteStatement statement = dao.deleteAllStatement.acquire();
        dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // With no success mark, as after a throw from the delete, ending the transaction rolls
            // it back; the statement is then returned for reuse.
            dao.database.endTransaction();
            dao.deleteAllStatement.release(statement);
        }
    }

    public ClearPhysicalSummariesCallable(final NutritionEventDao_Impl nutritionDao) {
        this.dao = nutritionDao;
    }
}
