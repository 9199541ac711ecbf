package pellenex;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertItemCallable implements Callable<Unit> {
    public final PhysicalEventDao_Impl database;
    public final PhysicalEventEntity item;

    @Override // java.util.concurrent.Callable
    public Unit call() {
        // The single insert is wrapped in a transaction. If it throws, endTransaction rolls it
        // back and the exception propagates to the caller.
        this.database.database.beginTransaction();
        try {
            this.database.insertAdapter.insert(this.item);
            this.database.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.database.database.endTransaction();
        }
    }

    public InsertItemCallable(PhysicalEventDao_Impl granularSampleDao, PhysicalEventEntity physicalEventEntity) {
        this.database = granularSampleDao;
        this.item = physicalEventEntity;
    }
}
