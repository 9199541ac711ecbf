/*
 * Implements the torque sample DAO on one RoomDatabase by passing InsertItemsCallable or
 * TorqueDeleteByOwnerCallable to CoroutinesRoom.execute. Those callables reach database,
 * torqueInsertAdapter and torqueDeleteStatement through this object's public fields. Each suspend
 * method takes its Continuation as an explicit last parameter, the form a Kotlin suspend function
 * has when seen from Java.
 */
package pellenex;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.ArrayList;

/**
 * Room-backed torque DAO. Both methods hand their work to CoroutinesRoom with the callable that
 * does it.
 */
public final class TorqueGranularDataDao_Impl implements TorqueGranularDataDao {

    /**
     * Every statement and transaction that the callables run goes through this one database.
     */
    public final RoomDatabase database;
    public final TorqueInsertAdapter torqueInsertAdapter;
    public final TorqueDeleteStatement torqueDeleteStatement;

    /**
     * The adapter and delete statement are built once per DAO, on the same database.
     */
    public TorqueGranularDataDao_Impl(RoomDatabase database) {
        this.database = database;
        this.torqueInsertAdapter = new TorqueInsertAdapter(database);
        this.torqueDeleteStatement = new TorqueDeleteStatement(database);
    }

    // Ambas operaciones se ejecutan dentro de una transacción (inTransaction = true).
    @Override
    public final Object insertAll(ArrayList<TorqueGranularDataNewtonMetersEntity> entries, Continuation<? super Unit> continuation) {
        // Entries are passed through unchanged, so an empty list inserts nothing.
        return CoroutinesRoom.execute(
                database, true, new InsertItemsCallable(this, entries), continuation
        );
    }

    @Override
    public final Object deleteByOwnerId(String ownerId, Continuation<? super Unit> continuation) {
        // The owner id is passed to the callable unchecked; a null value is handled only when the
        // callable binds the statement.
        return CoroutinesRoom.execute(
                database, true, new TorqueDeleteByOwnerCallable(this, ownerId), continuation
        );
    }
}
