package pellenex;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

public final class StressEventDaoImpl implements HeartRateEventSource {
    public final RoomDatabase database;
    public final StressEventDeleteQuery adapter;

    /**
     * Runs the owner lookup inside a transaction.
     */
    @Override
    public final Object loadByOwnerId(String ownerId, StressEventOwnerContinuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new StressByOwnerIdQuery(this, ownerId), continuation);
    }

    /**
     * Reads without a transaction. Cancelling the coroutine cancels the query.
     */
    @Override
    public final Object loadAllEvents(StressEventLoadContinuation continuation) {
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new StressDataQuery(this, RoomSQLiteQuery.acquire("SELECT * FROM tb_stress_events", 0)), continuation);
    }

    public StressEventDaoImpl(RookQueueDatabase __db) {
        this.database = __db;
        new StressEventInsertAdapter(__db);
        this.adapter = new StressEventDeleteQuery(__db);
    }

}
