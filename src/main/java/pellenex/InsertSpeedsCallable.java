/*
 * Inserts a batch of speed granular data items through the DAO's speed insert adapter inside one
 * database transaction and returns Unit.
 */
package pellenex;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertSpeedsCallable implements Callable {
    public final SpeedGranularDataDao_Impl dao;
    public final List items;

    @Override
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            this.dao.speedInsertAdapter.insert(this.items);
            // This line is reached only if every item inserted; otherwise endTransaction in
            // finally rolls back all rows in the batch.
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }

    public InsertSpeedsCallable(SpeedGranularDataDao_Impl speedGranularDataDao, ArrayList arrayList) {
        this.dao = speedGranularDataDao;
        this.items = arrayList;
    }
}
