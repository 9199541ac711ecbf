/*
 * Exposes batch inserts and owner-scoped deletes of power samples to Java callers of suspend
 * functions. Each method wraps its arguments and this DAO in a task. It passes that task, with the
 * caller's continuation, to CoroutinesRoom.execute, which runs it on Room's executor and then
 * resumes the continuation. The constructor builds both adapters once from the same database.
 */
package pellenex;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.ArrayList;

/**
 * Room access to the power samples table. Both operations run inside a transaction through
 * CoroutinesRoom.execute.
 */
public final class PowerGranularDataDao_Impl implements PowerGranularDataDao {
    public final RoomDatabase database;
    public final PowerInsertAdapter powerInsertAdapter;
    public final PowerDeleteAdapter powerDeleteAdapter;

    public PowerGranularDataDao_Impl(RoomDatabase database) {
        this.database = database;
        powerInsertAdapter = new PowerInsertAdapter(database);
        powerDeleteAdapter = new PowerDeleteAdapter(database);
    }

    @Override
    public final Object deleteByOwnerId(String ownerId, Continuation<? super Unit> continuation) {
        // The Object returned to Java is either the coroutine suspension marker or the finished
        // Unit.
        return CoroutinesRoom.execute(database, true, new DeleteByKeyTransaction(this, ownerId), continuation);
    }

    @Override
    public final Object insertAll(ArrayList<PowerGranularDataEntity> list, Continuation<? super Unit> continuation) {
        // The whole list is inserted by PowerInsertTask in a single transaction.
        return CoroutinesRoom.execute(database, true, new PowerInsertTask(this, list), continuation);
    }
}
