/*
 * Deletes HRV SDNN granular rows through the DAO's shared deleteStatement. recordId is bound as
 * its single parameter and the statement runs inside a transaction.
 */
package pellenex;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteByRecordIdCallable implements Callable {

    public final HrvSdnnGranularDataDao_Impl dao;
    public final String recordId;

    public DeleteByRecordIdCallable(HrvSdnnGranularDataDao_Impl dao, String recordId) {
        this.dao = dao;
        this.recordId = recordId;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement _stmt = this.dao.deleteStatement.acquire();

        // A null recordId binds SQL NULL instead of throwing. A comparison against NULL matches no
        // row.
        if (this.recordId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, this.recordId);
        }

        this.dao.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            // 🔥 En Java se devuelve así para indicar "éxito" en las corrutinas.
            return Unit.INSTANCE;
        } finally {
            // The statement is released whether the delete succeeded or threw. This lets the next
            // caller acquire it again.
            this.dao.database.endTransaction();
            this.dao.deleteStatement.release(_stmt);
        }
    }
}
