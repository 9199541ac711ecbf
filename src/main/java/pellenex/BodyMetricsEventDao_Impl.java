/*
 * Turns each suspending call on body metrics events into a callable that CoroutinesRoom.execute
 * runs against one RookQueueDatabase. The three writes pass true for the transaction flag. The
 * single read passes false, together with a cancellation signal. Each callable receives this DAO
 * and can use its public database handle, insert adapter and two delete statements, all of which
 * are built once in the constructor.
 */
package pellenex;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

/**
 * Room DAO implementation for body metrics events.
 */
public final class BodyMetricsEventDao_Impl implements BodyMetricsEventDao {

    /**
     * Shared by all four operations; BodyMetricsEventInsertCallable begins and ends its
     * transaction on this handle.
     */
    public final RoomDatabase database;

    /**
     * BodyMetricsEventInsertCallable writes through this adapter, which replaces any stored row
     * that has the same id.
     */
    public final BodyMetricsInsertAdapter insertAdapter;

    public final BodyMetricsDeleteAllStatement deleteAllStatement;

    public final BodyMetricsDeleteByIdStatement deleteByIdStatement;


    @Override
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        // DeleteAllCallable runs inside a transaction.
        return CoroutinesRoom.execute(this.database, true, new DeleteAllCallable(this), continuation);
    }

    @Override
    public final Object deleteById(String str, Continuation<? super Unit> continuation) {
        // DeleteWithStatementCallable runs with the given key inside a transaction.
        return CoroutinesRoom.execute(this.database, true, new DeleteWithStatementCallable(this, str), continuation);
    }

    @Override
    public final Object getAllEvents(Continuation<? super List<BodyMetricsEventEntity>> continuation) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM tb_body_metrics_events", 0);
        CancellationSignal createCancellationSignal = DBUtil.createCancellationSignal();
        // This read runs without a transaction and can be cancelled. LoadBodyMetricsEventsCallable
        // releases the acquired query itself.
        return CoroutinesRoom.execute(this.database, false, createCancellationSignal, new LoadBodyMetricsEventsCallable(this, acquire), continuation);
    }

    @Override
    public final Object insert(BodyMetricsEventEntity bodyMetricsEventEntity, Continuation<? super Unit> continuation) {
        // The entity is inserted inside a transaction through BodyMetricsEventInsertCallable.
        return CoroutinesRoom.execute(this.database, true, new BodyMetricsEventInsertCallable(this, bodyMetricsEventEntity), continuation);
    }

    /**
     * The three helpers wrap the same database instance that every operation of this DAO runs on.
     */
    public BodyMetricsEventDao_Impl(RookQueueDatabase rookQueueDatabase) {
        this.database = rookQueueDatabase;
        this.insertAdapter = new BodyMetricsInsertAdapter(rookQueueDatabase);
        this.deleteAllStatement = new BodyMetricsDeleteAllStatement(rookQueueDatabase);
        this.deleteByIdStatement = new BodyMetricsDeleteByIdStatement(rookQueueDatabase);
    }
}
