package pellenex;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.ArrayList;

public final class LapDao implements EventQueryDao {

	public final RoomDatabase database;

	public final LapInsertAdapter insertAdapter;

	public final LapDeleteStatement deleteStatement;

	@Override
	public final Object deleteByOwnerId(String ownerId, OwnerDeleteContinuation continuation) {
		// Passes true so the delete runs inside a transaction.
		return CoroutinesRoom.execute(database, true, new LapDeleteByOwnerCallable(this, ownerId), continuation);
	}

	@Override
	public final Object insertAll(ArrayList laps, BatchInsertContinuation continuation) {
		return CoroutinesRoom.execute(database, true, new LapInsertAllCallable(this, laps), continuation);
	}

	/**
	 * The adapter and delete statement are built once here and reused by every call on this DAO.
	 */
	public LapDao(RoomDatabase database) {
		this.database = database;
		insertAdapter = new LapInsertAdapter(database);
		deleteStatement = new LapDeleteStatement(database);
	}
}
