/*
 * Inserts a list of items through the insert adapter of MoodGranularDataDao_Impl in a single
 * transaction and returns Unit.
 */
package pellenex;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class SegmentListInsertCallable implements Callable<Unit> {
    public final MoodGranularDataDao_Impl dao;
    public final List items;

    @Override
    public final Unit call() {
        RoomDatabase roomDatabase = this.dao.getDatabase();
        roomDatabase.beginTransaction();
        try {
            this.dao.getInsertAdapter().insert(this.items);
            // Success is marked only after the whole batch is inserted; if any row throws,
            // endTransaction discards everything.
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    public SegmentListInsertCallable(MoodGranularDataDao_Impl dao, ArrayList arrayList) {
        this.dao = dao;
        this.items = arrayList;
    }
}
