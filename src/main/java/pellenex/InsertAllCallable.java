/*
 * Inserts a batch of blood pressure entities through the DAO's insert adapter inside one
 * transaction and returns Kotlin's Unit. The transaction is marked successful only after every
 * item is inserted and is always ended in finally, so a failure partway commits none of the batch.
 */
package pellenex;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertAllCallable implements Callable<Unit> {
    public final BloodPressureGranularDataDao_Impl dao;
    public final List<BloodPressureGranularDataSystolicDiastolicBpNumberEntity> items;

    @Override // java.util.concurrent.Callable
    public Unit call() {
        this.dao.database.beginTransaction();
        try {
            this.dao.insertAdapter.insert(this.items);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }

    public InsertAllCallable(BloodPressureGranularDataDao_Impl dao, ArrayList arrayList) {
        this.dao = dao;
        this.items = arrayList;
    }
}
