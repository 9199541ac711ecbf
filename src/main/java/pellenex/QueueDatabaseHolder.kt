/*
 * Reads, adds and prunes sync records in the registry database's tb_sync_registries table as
 * suspend calls. The lookup binds its two arguments into a pooled query and runs it without a
 * transaction but with a cancellation signal. The three writes each pass a task holding this DAO
 * to CoroutinesRoom.execute with the transaction flag set. The adapter and both statements are
 * built once at construction.
 */
package pellenex

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import com.taldevex.rook.sdk.data.database.RookRegistryDatabase

/**
 * Room implementation of SyncRegistryDao over the registry database's insert adapter and statements.
 */
internal class QueueDatabaseHolder(@JvmField val database: RookRegistryDatabase) : SyncRegistryDao {
    @JvmField
    val insertAdapter = RegistryInsertAdapter(database)
    @JvmField
    val deleteByIdStatement = SyncRegistryPruneStatement(database)
    @JvmField
    val deleteAllStatement = ClearSyncRegistriesStatement(database)

    override suspend fun getSyncRecord(dataType: String, date: Long): SyncRegistryDbModel? {
        // LIMIT 1 caps the result at a single row even when several rows share the data type and
        // date.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM tb_sync_registries WHERE data_type = ? AND date = ? LIMIT 1", 2)
        statement.bindString(1, dataType)
        statement.bindLong(2, date)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), LatestEntryQuery(this, statement)) as SyncRegistryDbModel?
    }

    override suspend fun insertSyncRecord(syncRegistryDbModel: SyncRegistryDbModel) =
        CoroutinesRoom.execute(database, true, InsertTask(this, syncRegistryDbModel))

    override suspend fun deleteBefore(date: Long) = CoroutinesRoom.execute(database, true, DeleteByIdTask(this, date))

    override suspend fun deleteAll() = CoroutinesRoom.execute(database, true, DeleteAllTask(this))
}
