/*
 * Inserts one hydration event through the DAO's insertion adapter inside a transaction, returning
 * Unit so it can run as a Callable.
 */
package pellenex;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InsertEntityCallable implements Callable<Unit> {

	public final HydrationEventEntity entity;

	public final HydrationEventDao_Impl dao;

	public InsertEntityCallable(HydrationEventDao_Impl dao, HydrationEventEntity entity) {
		this.dao = dao;
		this.entity = entity;
	}

	@Override
	public Unit call() {
		this.dao.database.beginTransaction();
		try {
			dao.hydrationInsertionAdapter.insert(entity);
			this.dao.database.setTransactionSuccessful();
			return Unit.INSTANCE;
		} finally {
			// If the insert throws, setTransactionSuccessful is skipped, so ending here rolls the
			// insert back.
			this.dao.database.endTransaction();
		}
	}
}
