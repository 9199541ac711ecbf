/*
 * Inserts a list of entities through the stress DAO's insertion adapter inside one transaction and
 * returns Unit. setTransactionSuccessful runs only if the insert returns normally, so on a failure
 * endTransaction rolls back the whole batch.
 */
package pellenex;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class BatchInsertCallable implements Callable<Unit> {
    public final StressGranularDataDao_Impl dao;
    public final List entities;

    public BatchInsertCallable(StressGranularDataDao_Impl dao, ArrayList entities) {
        this.dao = dao;
        this.entities = entities;
    }

    @Override
    public final Unit call() {
        StressGranularDataDao_Impl stressDaoImpl = this.dao;
        stressDaoImpl.database.beginTransaction();
        try {
            stressDaoImpl.insertionAdapter.insert(entities);
            stressDaoImpl.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            stressDaoImpl.database.endTransaction();
        }
    }
}
