/*
 * Inserts a list of items through the DAO's insert adapter inside one database transaction and
 * returns Unit once the transaction is committed.
 */
package pellenex;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ListInsertCallable implements Callable{
    public final PositionGranularDataDao_Impl dao;
    public final List items;

    @Override
    public final Object call() {
        this.dao.database.beginTransaction();

        Unit result;
        try {
            this.dao.insertAdapter.insert(this.items);
            this.dao.database.setTransactionSuccessful();
            result = Unit.INSTANCE;
        } finally {
            // Runs on success and on failure; without setTransactionSuccessful, ending the
            // transaction rolls the insert back.
            this.dao.database.endTransaction();
        }

        return result;
    }

    public ListInsertCallable(PositionGranularDataDao_Impl dao, ArrayList items){
        this.dao = dao;
        this.items = items;
    }
}
