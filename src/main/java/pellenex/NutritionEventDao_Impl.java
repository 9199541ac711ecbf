/*
 * Implements the nutrition event DAO over the queue database by building a Callable for each
 * operation and passing it to CoroutinesRoom.execute. Each Callable gets this DAO and reaches the
 * database, the insertion adapter and the two delete statements through its public fields. Events
 * are read from tb_nutrition_events.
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
 * Write methods pass true so they run inside a transaction. The read passes false and a
 * cancellation signal, so cancelling the coroutine can abort the query.
 */
public final class NutritionEventDao_Impl implements NutritionEventDao {

	public final RoomDatabase database;

	public final NutritionEventInsertAdapter insertionAdapter;

	public final NutritionEventDeleteQuery deleteByIdStatement;

	public final NutritionDeleteAllStatement deleteAllStatement;

	@Override
	public final Object deleteAll(Continuation<? super Unit> continuation) {
		// ClearPhysicalSummariesCallable receives only the DAO; this call takes no filter
		// argument.
		return CoroutinesRoom.execute(database, true, new ClearPhysicalSummariesCallable(this), continuation);
	}

	@Override
	public final Object deleteById(String id, Continuation<? super Unit> continuation) {
		// A null id is passed on, and NutritionEventDeleteCallable binds it as SQL NULL.
		return CoroutinesRoom.execute(database, true, new NutritionEventDeleteCallable(this, id), continuation);
	}

	@Override
	public final Object getAllEvents(Continuation<? super List<NutritionEventEntity>> continuation) {
		// The query has no placeholders, so it is acquired with an argument count of 0.
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tb_nutrition_events", 0);
		CancellationSignal signal = DBUtil.createCancellationSignal();
		return CoroutinesRoom.execute(database, false, signal, new PhysicalEventQueryCallable(this, query), continuation);
	}

	@Override
	public final Object insert(NutritionEventEntity event, Continuation<? super Unit> continuation) {
		// The single entity is passed to InsertSpO2Transaction together with this DAO.
		return CoroutinesRoom.execute(database, true, new InsertSpO2Transaction(this, event), continuation);
	}

	/**
	 * The adapter and both statements are created once per DAO and reused across calls.
	 */
	public NutritionEventDao_Impl(RookQueueDatabase database) {
		this.database = database;
		insertionAdapter = new NutritionEventInsertAdapter(database);
		deleteByIdStatement = new NutritionEventDeleteQuery(database);
		deleteAllStatement = new NutritionDeleteAllStatement(database);
	}
}
