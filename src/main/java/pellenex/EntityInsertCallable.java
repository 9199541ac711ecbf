/*
 * Inserts one oxygenation event through the DAO's insert adapter inside a database transaction and
 * yields Unit.
 */
package pellenex;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class EntityInsertCallable implements Callable {
    public final OxygenationEventDao_Impl dao;
    public final OxygenationEventEntity entity;

    @Override
    public final Object call() {
        RoomDatabase roomDatabase = this.dao.database;
        roomDatabase.beginTransaction();
        try {
            this.dao.insertAdapter.insert(this.entity);
            // Success is marked only after the insert returns; if the insert throws,
            // endTransaction rolls it back.
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    public EntityInsertCallable(OxygenationEventDao_Impl granularDataDao3, OxygenationEventEntity oxygenationEventEntity) {
        this.dao = granularDataDao3;
        this.entity = oxygenationEventEntity;
    }
}
