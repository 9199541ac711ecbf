/*
 * Implements the lap DAO by wrapping each operation in a Callable and handing it to CoroutinesRoom
 * with the transaction flag set. The Callables read this object's public fields to reach the
 * database, the insertion adapter and the shared delete statement, so those fields must be set
 * before any call.
 */
package pellenex;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.ArrayList;

public final class LapGranularDataDao_Impl implements LapGranularDataDao {

	public final RoomDatabase database;

	public final LapInsertAdapter insertAdapter;

	public final LapDeleteStatement deleteStatement;

	@Override
	public final Object deleteByOwnerId(String ownerId, Continuation<? super Unit> continuation) {
		// Passes true so the delete runs inside a transaction.
		return CoroutinesRoom.execute(database, true, new LapDeleteByOwnerCallable(this, ownerId), continuation);
	}

	@Override
	public final Object insertAll(ArrayList<LapGranularDataLapsNumberEntity> laps, Continuation<? super Unit> continuation) {
		// The list is passed on as it is; LapListInsertCallable writes it in one transaction.
		return CoroutinesRoom.execute(database, true, new LapListInsertCallable(this, laps), continuation);
	}

	/**
	 * The adapter and delete statement are built once here and reused by every call on this DAO.
	 */
	public LapGranularDataDao_Impl(RoomDatabase database) {
		this.database = database;
		insertAdapter = new LapInsertAdapter(database);
		deleteStatement = new LapDeleteStatement(database);
	}
}
