/*
 * Inserts one heart rate event through the DAO's adapter inside a database transaction and returns
 * Unit.
 */
package pellenex;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertSingleCallable implements Callable {
    public final HeartRateEventDao_Impl dao;
    public final HeartRateEventEntity entity;

    @Override
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            this.dao.heartRateEventAdapter.insert(this.entity);
            // This line is skipped if the insert throws, so endTransaction in finally then rolls
            // the transaction back instead of committing it.
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }

    public InsertSingleCallable(HeartRateEventDao_Impl heartRateDao, HeartRateEventEntity heartRateEventEntity) {
        this.dao = heartRateDao;
        this.entity = heartRateEventEntity;
    }
}
