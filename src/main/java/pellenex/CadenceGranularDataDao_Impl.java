/*
 * Each suspend method passes a callable holding this DAO and its argument to Room's coroutine
 * executor with the transaction flag set. The executor's result goes back through the
 * continuation. The database, insertion adapter and delete statement live in public fields, so
 * those callables can reach them through the DAO they are given.
 */
package pellenex;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.ArrayList;

public final class CadenceGranularDataDao_Impl implements CadenceGranularDataDao {
    public final RoomDatabase database;
    public final CadenceInsertionAdapter insertAdapter;
    public final CadenceDeleteStatement deleteStatement;

    /**
     * One adapter and one delete statement are built per DAO instance and reused by every insert
     * and delete.
     */
    public CadenceGranularDataDao_Impl(RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new CadenceInsertionAdapter(__db);
        this.deleteStatement = new CadenceDeleteStatement(__db);
    }

    @Override // pellenex.BloodGlucoseDao
    public Object deleteByOwnerId(String ownerId, Continuation<? super Unit> continuation) {
        // Runs StressScoreDeleteTask for ownerId inside a transaction, through Room's suspend
        // executor.
        return CoroutinesRoom.execute(this.database, true, new StressScoreDeleteTask(this, ownerId), continuation);
    }

    @Override // pellenex.BloodGlucoseDao
    public Object insertAll(ArrayList<CadenceGranularDataRpmEntity> items, Continuation<? super Unit> continuation) {
        // Runs StressScoreInsertAllTask with the given items inside a transaction, so the batch is
        // applied all-or-nothing.
        return CoroutinesRoom.execute(this.database, true, new StressScoreInsertAllTask(this, items), continuation);
    }
}
