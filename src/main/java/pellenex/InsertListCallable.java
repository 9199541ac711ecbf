/*
 * Inserts a list of Tss score entities in one transaction on the DAO's database.
 * setTransactionSuccessful runs only after the whole list is inserted, and endTransaction in
 * finally commits or rolls back, so the list is stored entirely or not at all.
 */
package pellenex;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertListCallable implements Callable<Unit> {
    public final TssGranularDataDao_Impl database;
    public final List<TssGranularData1To500ScoreNumberEntity> items;

    @Override // java.util.concurrent.Callable
    public Unit call() {
        this.database.database.beginTransaction();
        try {
            this.database.insertAdapter.insert(this.items);
            this.database.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.database.database.endTransaction();
        }
    }

    public InsertListCallable(TssGranularDataDao_Impl tssGranularDataDao, ArrayList arrayList) {
        this.database = tssGranularDataDao;
        this.items = arrayList;
    }
}
