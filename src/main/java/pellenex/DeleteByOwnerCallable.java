/*
 * Deletes the rows tied to one owner id by binding it into the DAO's shared delete statement and
 * running it in a database transaction, returning Unit so the work can run as a Callable.
 */
package pellenex;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeleteByOwnerCallable implements Callable<Unit> {

	public final HrGranularDataDao_Impl dao;

	public final String ownerId;

	public DeleteByOwnerCallable(HrGranularDataDao_Impl dao, String ownerId) {
		this.dao = dao;
		this.ownerId = ownerId;
	}

	@Override
	public Unit call() {
		final SupportSQLiteStatement _stmt = this.dao.getDeleteStatement().acquire();
		final String _tmp = this.ownerId;
		// A null owner id is bound as SQL NULL because bindString does not take null.
		if (_tmp == null) {
			_stmt.bindNull(1);
		} else {
			_stmt.bindString(1, _tmp);
		}
		this.dao.getDatabase().beginTransaction();
		try {
			_stmt.executeUpdateDelete();
			this.dao.getDatabase().setTransactionSuccessful();
			return Unit.INSTANCE;
		} finally {
			this.dao.getDatabase().endTransaction();
			// Releasing in finally hands the acquired statement back to the DAO for reuse even
			// when the delete throws.
			this.dao.getDeleteStatement().release(_stmt);
		}
	}
}
