/*
 * Deletes all step rows for one owner inside a transaction, using the DAO's shared prepared
 * statement, and returns Unit for Kotlin callers.
 */
package pellenex;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteStepsCallable implements Callable {
  public final String ownerId;

  public final RookeriesDevelopment dao;

  public DeleteStepsCallable(final RookeriesDevelopment dao, final String ownerId) {
    this.dao = dao;
    this.ownerId = ownerId;
  }

  @Override
  public final Object call() {
    final SupportSQLiteStatement stmt = this.dao.__preparedStmtOfDeleteStepsByOwnerId.acquire();
    final String ownerId = this.ownerId;
    // A null owner is bound as SQL NULL rather than as a string.
    if (ownerId == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, ownerId);
    }
    this.dao.__db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      this.dao.__db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      // The transaction ends before the statement is released for reuse, even when the update
      // throws.
      this.dao.__db.endTransaction();
      this.dao.__preparedStmtOfDeleteStepsByOwnerId.release(stmt);
    }
  }
}
