/*
 * Serves stress events of the queue database through CoroutinesRoom. deleteById passes the id and
 * this DAO to DeletePhysicalSummaryCallable with inTransaction true. loadAllEvents runs a SELECT
 * with no placeholders over every row through StressDataQuery.
 */
package pellenex;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

public final class StressEventDao_Impl implements StressEventDao {
    public final RoomDatabase database;
    /**
     * Holds the StressEventDeleteQuery built on the same database, and is public so callables
     * given this DAO can reach it.
     */
    public final StressEventDeleteQuery adapter;

    /**
     * Runs the owner lookup inside a transaction.
     */
    @Override
    public final Object deleteById(String ownerId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new DeletePhysicalSummaryCallable(this, ownerId), continuation);
    }

    /**
     * Reads without a transaction. Cancelling the coroutine cancels the query.
     */
    @Override
    public final Object loadAllEvents(Continuation<? super List<StressEventEntity>> continuation) {
        // The SELECT has no ORDER BY, so the query fixes no row order.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new StressDataQuery(this, RoomSQLiteQuery.acquire("SELECT * FROM tb_stress_events", 0)), continuation);
    }

    public StressEventDao_Impl(RookQueueDatabase __db) {
        this.database = __db;
        new StressEventInsertAdapter(__db);
        this.adapter = new StressEventDeleteQuery(__db);
    }

}
