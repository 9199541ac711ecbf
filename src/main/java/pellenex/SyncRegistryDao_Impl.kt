package pellenex

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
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
        val query = RoomSQLiteQuery.acquire("SELECT * FROM tb_sync_registries WHERE data_type = ? AND date = ? LIMIT 1", 2)
        query.bindString(1, dataType)
        query.bindLong(2, date)
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), Callable {
            val cursor = DBUtil.query(database, query, false, null)
            try {
                if (cursor.moveToFirst()) SyncRegistryDbModel(
                    cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
                    cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "data_type")),
                    cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "date")),
                ) else null
            } finally {
                cursor.close()
                query.release()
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
