package pellenex;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertAllCallable implements Callable<Unit> {
    public final BloodPressureGranularDataDao_Impl database;
    public final List<BloodPressureGranularDataSystolicDiastolicBpNumberEntity> items;

    @Override // java.util.concurrent.Callable
    public Unit call() {
        // All items go in one transaction. If any insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back the whole batch.
        this.database.database.beginTransaction();
        try {
            this.database.insertAdapter.insert(this.items);
            this.database.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.database.database.endTransaction();
        }
    }

    public InsertAllCallable(BloodPressureGranularDataDao_Impl bloodPressureDao2, ArrayList arrayList) {
        this.database = bloodPressureDao2;
        this.items = arrayList;
    }
}
