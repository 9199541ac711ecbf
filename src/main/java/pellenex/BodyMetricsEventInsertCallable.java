/*
 * Carries one entity from BodyMetricsEventDao_Impl.insert to the database. call writes it through
 * the DAO's insert adapter inside a transaction of its own, then returns Unit for the suspended
 * caller.
 */
package pellenex;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Inserts a single entity in a transaction of its own through the dao's insert adapter.
 */
public final class BodyMetricsEventInsertCallable implements Callable{
    public final BodyMetricsEventDao_Impl dao;

    public final BodyMetricsEventEntity entity;

    @Override
    public final Object call() {
        this.dao.database.beginTransaction();

        // result is assigned only after insert and setTransactionSuccessful both return. If either
        // throws, the exception leaves call before the return statement is reached.
        Unit result;
        try {
            this.dao.insertAdapter.insert(this.entity);
            this.dao.database.setTransactionSuccessful();
            result = Unit.INSTANCE;
        } finally {
            // A thrown insert skips setTransactionSuccessful, so ending the transaction here rolls
            // it back.
            this.dao.database.endTransaction();
        }

        return result;
    }

    public BodyMetricsEventInsertCallable(BodyMetricsEventDao_Impl dao, BodyMetricsEventEntity entity){
        this.dao = dao;
        this.entity = entity;
    }

}
