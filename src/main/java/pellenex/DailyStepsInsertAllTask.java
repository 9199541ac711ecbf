/*
 * Inserts a whole list through the DAO's insertion adapter inside one transaction, so either every
 * row is committed or, if any insert throws, none is.
 */
package pellenex;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DailyStepsInsertAllTask implements Callable {
    public final List items;

    public final ElevationGranularDataDao_Impl dao;

    public DailyStepsInsertAllTask(ElevationGranularDataDao_Impl elevationDataDao, ArrayList arrayList) {
        this.dao = elevationDataDao;
        this.items = arrayList;
    }

    @Override
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            // An empty list inserts nothing and commits an empty transaction.
            this.dao.insertionAdapter.insert(this.items);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
