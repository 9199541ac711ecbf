/*
 * Saves one StringPreferenceDbModel as a single unit of work and returns Unit. It reads the
 * database and the insertion adapter from the StringPreferencesDao it is given.
 */
package pellenex;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Inserts one entity inside its own transaction through the dao's insertion adapter.
 */
public final class StringPreferenceInsertCallable implements Callable{
    public final StringPreferencesDao dao;

    public final StringPreferenceDbModel entity;

    @Override
    public final Object call() {
        // The transaction begins before the try, so endTransaction runs only for a transaction
        // that was actually opened.
        this.dao.database.beginTransaction();

        Unit result;
        try {
            this.dao.insertionAdapter.insert(this.entity);
            this.dao.database.setTransactionSuccessful();
            result = Unit.INSTANCE;
        } finally {
            // If the insert throws, setTransactionSuccessful is skipped and this call rolls the
            // transaction back before the exception propagates.
            this.dao.database.endTransaction();
        }

        // This line is reached only when the insert succeeded, so result is always assigned here.
        return result;
    }

    public StringPreferenceInsertCallable(StringPreferencesDao dao, StringPreferenceDbModel entity){
        this.dao = dao;
        this.entity = entity;
    }

}
