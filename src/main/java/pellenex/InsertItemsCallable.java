/*
 * Inserts a batch of torque granular data items through the DAO's insert adapter inside one
 * database transaction and returns Unit.
 */
package pellenex;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertItemsCallable implements Callable {
    public final TorqueGranularDataDao_Impl dao;
    public final List items;

    @Override
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            this.dao.torqueInsertAdapter.insert(this.items);
            // This line is reached only if every insert succeeded; if any insert throws,
            // endTransaction in finally rolls back the whole batch.
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }

    public InsertItemsCallable(TorqueGranularDataDao_Impl roomTorqueDao, ArrayList arrayList) {
        this.dao = roomTorqueDao;
        this.items = arrayList;
    }
}
