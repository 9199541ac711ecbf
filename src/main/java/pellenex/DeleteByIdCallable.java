/*
 * Deletes the row matching one id through the owner's shared delete statement, inside a
 * transaction, and returns Unit.
 */
package pellenex;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteByIdCallable implements Callable {
    public final SnoringGranularDataDao_Impl owner;
    public final String id;

    public DeleteByIdCallable(SnoringGranularDataDao_Impl owner, String str) {
        this.owner = owner;
        this.id = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        SupportSQLiteStatement statement = this.owner.deleteStatement.acquire();
        String str = this.id;
        // Parameter 1 takes the id. A null id is bound explicitly as SQL NULL.
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        this.owner.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.owner.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.owner.__db.endTransaction();
            // The statement is released after the transaction ends, on success or failure, so the
            // owner can hand it out again.
            this.owner.deleteStatement.release(statement);
        }
    }
}
