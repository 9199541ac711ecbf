/*
 * Inserts a list of laps through the DAO's insertion adapter within a single transaction, for
 * LapGranularDataDao_Impl.insertAll.
 */
package pellenex;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class LapListInsertCallable implements Callable<Unit> {
    /**
     * Holds the DAO, whose database and insertAdapter fields are used by call.
     */
    public final LapGranularDataDao_Impl database;
    public final List<LapGranularDataLapsNumberEntity> items;

    @Override // java.util.concurrent.Callable
    public Unit call() {
        // All laps are inserted in one transaction. A failure partway skips
        // setTransactionSuccessful, and endTransaction rolls back every lap.
        this.database.database.beginTransaction();
        try {
            this.database.insertAdapter.insert(this.items);
            this.database.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.database.database.endTransaction();
        }
    }

    /**
     * The ArrayList is stored without copying, so changes the caller makes before call runs are
     * inserted too.
     */
    public LapListInsertCallable(LapGranularDataDao_Impl lapDao, ArrayList arrayList) {
        this.database = lapDao;
        this.items = arrayList;
    }
}
