/*
 * Inserts a whole list through the DAO's stepsInsertionAdapter inside one transaction and returns
 * Unit. If any item fails, setTransactionSuccessful is never reached, so endTransaction rolls back
 * the entire batch and no partial list is kept.
 */
package pellenex;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertAllQueueItemsCallable implements Callable {
    public final StepsPerHourGranularDataDao_Impl dao;
    public final List items;

    @Override
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            this.dao.stepsInsertionAdapter.insert(this.items);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }

    public InsertAllQueueItemsCallable(StepsPerHourGranularDataDao_Impl stepsPerHourDao, ArrayList list) {
        this.dao = stepsPerHourDao;
        this.items = list;
    }
}
