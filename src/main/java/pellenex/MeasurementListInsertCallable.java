/*
 * Inserts a whole list through the Vo2GranularDataDao_Impl insert adapter in one transaction, so
 * either all rows are stored or none are.
 */
package pellenex;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class MeasurementListInsertCallable implements Callable {
    public final Vo2GranularDataDao_Impl dao;
    public final List items;

    @Override
    public final Object call() {
        RoomDatabase roomDatabase = this.dao.database;
        roomDatabase.beginTransaction();
        try {
            this.dao.insertAdapter.insert(this.items);
            // If any row fails, this line is skipped and endTransaction rolls back the entire
            // batch.
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    public MeasurementListInsertCallable(Vo2GranularDataDao_Impl dao, ArrayList arrayList) {
        this.dao = dao;
        this.items = arrayList;
    }
}
