package pellenex

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.taldevex.rook.sdk.data.database.RookRegistryDatabase
import java.util.concurrent.Callable

/**
 * Room implementation of SyncRegistryDao over the registry database's insert adapter and statements.
 */
internal class SyncRegistryDao_Impl(private val database: RookRegistryDatabase) : SyncRegistryDao {
    private val insertAdapter = RegistryInsertAdapter(database)
    private val pruneStatement = SyncRegistryPruneStatement(database)
    private val clearStatement = ClearSyncRegistriesStatement(database)

    override suspend fun getSyncRecord(dataType: String, date: Long): SyncRegistryDbModel? {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM tb_sync_registries WHERE data_type = ? AND date = ? LIMIT 1", 2)
        statement.bindString(1, dataType)
        statement.bindLong(2, date)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), Callable {
            val cursor = query(database, statement, false, null)
            try {
                if (cursor.moveToFirst()) SyncRegistryDbModel(
                    cursor.getInt(getColumnIndexOrThrow(cursor, "id")),
                    cursor.getString(getColumnIndexOrThrow(cursor, "data_type")),
                    cursor.getLong(getColumnIndexOrThrow(cursor, "date")),
                ) else null
            } finally {
                cursor.close()
                statement.release()
            }
        })
    }

    override suspend fun insertSyncRecord(syncRegistryDbModel: SyncRegistryDbModel) =
        CoroutinesRoom.execute(database, true, Callable<Unit> {
            database.beginTransaction()
            try {
                insertAdapter.insert(syncRegistryDbModel)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })

    override suspend fun deleteBefore(date: Long) = execute(pruneStatement, date)

    override suspend fun deleteAll() = execute(clearStatement, null)

    private suspend fun execute(statement: SharedSQLiteStatement, date: Long?) =
        CoroutinesRoom.execute(database, true, Callable<Unit> {
            val stmt = statement.acquire()
            if (date != null) stmt.bindLong(1, date)
            database.beginTransaction()
            try {
                stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
                statement.release(stmt)
            }
        })
}
