/*
 * Inserts a list of power readings through the owner's insert adapter in one transaction and
 * returns Unit.
 */
package pellenex;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class PowerInsertTask implements Callable {
    public final PowerGranularDataDao_Impl owner;
    public final List items;

    public PowerInsertTask(PowerGranularDataDao_Impl owner, ArrayList list) {
        this.owner = owner;
        this.items = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        this.owner.database.beginTransaction();
        try {
            this.owner.powerInsertAdapter.insert(this.items);
            // Success is marked only after every item is inserted. If any insert throws,
            // endTransaction rolls back the whole list.
            this.owner.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.owner.database.endTransaction();
        }
    }
}
