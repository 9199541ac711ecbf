/*
 * Implements the daily steps store over the registry database. Each operation is wrapped in a
 * Callable that CoroutinesRoom.execute runs as a suspending call, finishing through the given
 * continuation. Writes pass the in-transaction flag. The date lookup binds its date to a pooled
 * query and passes a cancellation signal. The callables reach the database and the shared
 * statements built in the constructor through this DAO's public fields.
 */
package pellenex;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.taldevex.rook.sdk.data.database.RookRegistryDatabase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DailyStepsDao implements DailyStepsStore {
    public final RoomDatabase database;
    public final DailyStepsInsertAdapter insertAdapter;
    public final IncrementDailySteps incrementStepsStatement;
    public final DeleteOldDailyStepsStatement deleteDaysBeforeStatement;

    @Override
    public final Object clearDailySteps(long date, Continuation<? super Unit> continuation) {
        // The true flag has Room run the callable in its transaction context.
        return CoroutinesRoom.execute(this.database, true, new ClearDailyStepsCallable(this, date), continuation);
    }

    @Override
    public final Object getDailySteps(long date, Continuation<? super DailyStepsEntity> continuation) {
        // Acquires a pooled query with one argument slot; slots are 1-based, so the date binds at
        // index 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tb_rook_daily_steps WHERE date = ?", 1);
        query.bindLong(1, date);
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        // false marks a read outside a transaction, and the cancellation signal lets Room stop the
        // query if the coroutine is cancelled.
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new DailyStepsByDateQuery(this, query), continuation);
    }

    @Override
    public final Object updateDailySteps(long date, Continuation<? super Integer> continuation) {
        // The Integer produced by the callable for this date becomes the result of the suspending
        // call.
        return CoroutinesRoom.execute(this.database, true, new DeleteBodySummaryByIdCallable(this, date), continuation);
    }

    @Override
    public final Object insertDailySteps(DailyStepsEntity dailyStepsEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new InsertDailyStepsTask(this, dailyStepsEntity), continuation);
    }

    public DailyStepsDao(RookRegistryDatabase rookRegistryDatabase) {
        this.database = rookRegistryDatabase;
        this.insertAdapter = new DailyStepsInsertAdapter(rookRegistryDatabase);
        new MarkStepsUploadedStatement(rookRegistryDatabase);
        this.incrementStepsStatement = new IncrementDailySteps(rookRegistryDatabase);
        this.deleteDaysBeforeStatement = new DeleteOldDailyStepsStatement(rookRegistryDatabase);
    }
}
