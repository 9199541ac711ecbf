/*
 * Inserts a list of entities through the DAO's insert adapter within one transaction, so a failure
 * on any item leaves none of them committed.
 */
package pellenex;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class StressScoreInsertAllTask implements Callable {
    public final List items;

    public final CadenceGranularDataDao_Impl dao;

    public StressScoreInsertAllTask(CadenceGranularDataDao_Impl cadenceDao, ArrayList arrayList) {
        this.dao = cadenceDao;
        this.items = arrayList;
    }

    @Override
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            // With an empty list the loop inserts nothing and the transaction still commits.
            this.dao.insertAdapter.insert(this.items);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
