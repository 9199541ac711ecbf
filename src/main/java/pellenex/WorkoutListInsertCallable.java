/*
 * Inserts a list of items through the insertion adapter of HydrationLevelGranularDataDao_Impl in
 * one transaction and yields Unit.
 */
package pellenex;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class WorkoutListInsertCallable implements Callable {
    public final HydrationLevelGranularDataDao_Impl dao;
    public final List items;

    @Override
    public final Object call() {
        RoomDatabase roomDatabase = this.dao.database;
        roomDatabase.beginTransaction();
        try {
            this.dao.insertionAdapter.insert(this.items);
            roomDatabase.setTransactionSuccessful();
            // Success is marked only once every item is inserted; a failure on any item makes
            // endTransaction roll back the whole list.
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    public WorkoutListInsertCallable(HydrationLevelGranularDataDao_Impl hydrationLevelDaoImpl, ArrayList arrayList) {
        this.dao = hydrationLevelDaoImpl;
        this.items = arrayList;
    }
}
