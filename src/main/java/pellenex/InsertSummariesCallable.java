/*
 * Inserts a batch of floors climbed granular data items through that DAO's insert adapter inside
 * one database transaction and returns Unit.
 */
package pellenex;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertSummariesCallable implements Callable {
    public final FloorsClimbedGranularDataDao_Impl dao;
    public final List items;

    @Override
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            this.dao.insertAdapter.insert(this.items);
            // This line is reached only when all inserts succeed; if one throws, endTransaction in
            // finally rolls back the whole list.
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }

    public InsertSummariesCallable(FloorsClimbedGranularDataDao_Impl floorsClimbedDaoImpl, ArrayList arrayList) {
        this.dao = floorsClimbedDaoImpl;
        this.items = arrayList;
    }
}
