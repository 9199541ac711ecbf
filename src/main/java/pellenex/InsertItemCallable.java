/*
 * Inserts one physical event through the DAO's insert adapter inside a transaction and returns
 * Kotlin's Unit; if the insert throws, the transaction ends without being marked successful, so
 * nothing is committed.
 */
package pellenex;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertItemCallable implements Callable<Unit> {
    public final PhysicalEventDao_Impl dao;
    public final PhysicalEventEntity item;

    @Override // java.util.concurrent.Callable
    public Unit call() {
        this.dao.database.beginTransaction();
        try {
            this.dao.insertAdapter.insert(this.item);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }

    public InsertItemCallable(PhysicalEventDao_Impl dao, PhysicalEventEntity physicalEventEntity) {
        this.dao = dao;
        this.item = physicalEventEntity;
    }
}
