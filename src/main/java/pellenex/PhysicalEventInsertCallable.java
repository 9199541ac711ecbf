/*
 * Inserts a list of samples through the DAO's insertion adapter inside one transaction and returns
 * Unit.
 */
package pellenex;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class PhysicalEventInsertCallable implements Callable<Unit> {
    public final HrGranularDataDao_Impl daoImpl;
    public final List samples;

    public PhysicalEventInsertCallable(HrGranularDataDao_Impl daoImpl, ArrayList arrayList) {
        this.daoImpl = daoImpl;
        this.samples = arrayList;
    }

    @Override
    public final Unit call() {
        RoomDatabase roomDatabase = this.daoImpl.getDatabase();
        roomDatabase.beginTransaction();
        try {
            // The samples commit together. If any insert throws, endTransaction runs without the
            // success flag and none of them are kept. An empty list binds nothing and commits an
            // empty transaction.
            this.daoImpl.getInsertAdapter().insert(this.samples);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
