/*
 * Deletes every torque sample row of one owner through the DAO's shared delete statement, inside a
 * transaction on the DAO's database. TorqueGranularDataDao_Impl.deleteByOwnerId builds it and
 * hands it to CoroutinesRoom.execute; call binds the owner id, runs the delete, commits and
 * returns Unit.
 */
package pellenex;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class TorqueDeleteByOwnerCallable implements Callable {

    public final TorqueGranularDataDao_Impl dao;

    public final String ownerId;

    @Override
    public final Object call() {
        // The shared statement must be released. The finally block below returns it even if the
        // delete throws.
        SupportSQLiteStatement acquire = this.dao.torqueDeleteStatement.acquire();
        String str = this.ownerId;
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // If the delete throws, the transaction ends without setTransactionSuccessful and is
        // rolled back.
        this.dao.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            // Unit.INSTANCE is the value the suspend deleteByOwnerId gives back to its Kotlin
            // callers.
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
            this.dao.torqueDeleteStatement.release(acquire);
        }
    }

    public TorqueDeleteByOwnerCallable(TorqueGranularDataDao_Impl roomTorqueDao, String str) {
        this.dao = roomTorqueDao;
        this.ownerId = str;
    }
}
