/*
 * Inserts a batch of steps-per-minute rows through the DAO's stepsInsertAdapter in one transaction
 * and returns Unit.
 */
package pellenex;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertAllStepsCallable implements Callable<Unit> {

    public final StepsPerMinuteGranularDataDao_Impl dao;
    public final List<StepsPerMinuteEntity> entries;

    public InsertAllStepsCallable(
            StepsPerMinuteGranularDataDao_Impl dao,
            ArrayList<StepsPerMinuteEntity> entries) {
        this.dao = dao;
        this.entries = entries;
    }

    @Override
    public final Unit call() {
        this.dao.database.beginTransaction();
        try {
            // The whole list is written in one transaction. If any row fails, none of the rows are
            // committed.
            this.dao.stepsInsertAdapter.insert(this.entries);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
