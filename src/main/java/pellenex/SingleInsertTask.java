/*
 * Inserts one sleep summary through the owner's insertion adapter inside a transaction and returns
 * Unit.
 */
package pellenex;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class SingleInsertTask implements Callable {
    public final SleepSummaryDao_Impl owner;
    public final SleepSummaryEntity item;

    public SingleInsertTask(SleepSummaryDao_Impl owner, SleepSummaryEntity sleepSummaryEntity) {
        this.owner = owner;
        this.item = sleepSummaryEntity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        this.owner.database.beginTransaction();
        try {
            this.owner.insertionAdapter.insert(this.item);
            this.owner.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Runs on success or on an exception. If setTransactionSuccessful was not reached,
            // ending the transaction rolls back the insert.
            this.owner.database.endTransaction();
        }
    }
}
