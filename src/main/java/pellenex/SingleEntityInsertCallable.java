/*
 * Inserts one body summary through the DAO's insertion adapter inside a transaction and yields
 * Unit.
 */
package pellenex;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class SingleEntityInsertCallable implements Callable {
    public final BodySummaryDao_Impl dao;
    public final BodySummaryEntity entity;

    @Override
    public final Object call() {
        RoomDatabase roomDatabase = this.dao.database;
        roomDatabase.beginTransaction();
        try {
            this.dao.insertionAdapter.insert(this.entity);
            // The insert is committed only when this line runs; if the insert throws,
            // endTransaction rolls it back.
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    public SingleEntityInsertCallable(BodySummaryDao_Impl dao, BodySummaryEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }
}
