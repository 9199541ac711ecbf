/*
 * Inserts the whole given list through the DAO's insertAdapter inside one transaction and returns
 * Kotlin's Unit.
 */
package pellenex;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertStepsEventsCallable implements Callable {

    public final SwimmingDistanceGranularDataDao_Impl dao;

    public final List items;

    @Override
    public final Object call() {
        dao.database.beginTransaction();
        try {
            // If any row fails, the success mark is never set and endTransaction rolls back every
            // row this call inserted.
            dao.insertAdapter.insert(items);
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }

    public InsertStepsEventsCallable(final SwimmingDistanceGranularDataDao_Impl swimmingDistanceDaoImpl, final ArrayList list) {
        this.dao = swimmingDistanceDaoImpl;
        this.items = list;
    }
}
