/*
 * Deletes the rows that match one key for StepsPerMinuteGranularDataDao_Impl, which passes this
 * callable to CoroutinesRoom with inTransaction true. It reuses the DAO's shared
 * stepsDeleteStatement and binds the key at index 1.
 */
package pellenex;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * This is a raw Callable, so call returns Object. Unit.INSTANCE is the result that a Kotlin
 * suspend function returning Unit expects.
 */
public final class StepsPerMinuteDeleteCallable implements Callable {

    public final StepsPerMinuteGranularDataDao_Impl dao;

    public final String key;

    @Override
    public final Object call() {
        // The shared statement must be released after use. The finally block below returns it even
        // when the delete throws.
        SupportSQLiteStatement acquire = this.dao.stepsDeleteStatement.acquire();
        String str = this.key;
        // A null key, which a Java caller can pass even though the Kotlin interface declares
        // String, is bound as SQL NULL.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the delete back.
        this.dao.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
            this.dao.stepsDeleteStatement.release(acquire);
        }
    }

    public StepsPerMinuteDeleteCallable(StepsPerMinuteGranularDataDao_Impl roomStepsPerMinuteDao, String str) {
        this.dao = roomStepsPerMinuteDao;
        this.key = str;
    }
}
