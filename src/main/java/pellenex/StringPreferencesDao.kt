/*
 * Implements the string preference DAO by hand against a Room database, running each operation
 * through CoroutinesRoom.execute. Inserts and deletes pass true as the transaction flag, while the
 * lookup passes false. The prepared-statement holders are built once per DAO and reused.
 */
package pellenex

import androidx.room.CoroutinesRoom
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomSQLiteQuery
import com.taldevex.rook.sdk.data.database.RookSecretsDatabase
import java.util.concurrent.Callable

@Dao
internal class StringPreferencesDao(@JvmField val database: RookSecretsDatabase) : StringPreferenceDao {

    @JvmField
    val insertionAdapter = StringPreferenceInsertAdapter(database)

    @JvmField
    val deletionAdapter = StringPreferenceByIdentifierDeleteStatement(database)

    private val deleteAllStatement = StringPreferenceDeleteAllStatement(database)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override suspend fun insertAll(item: StringPreferenceDbModel) =
        CoroutinesRoom.execute(database, true, StringPreferenceInsertCallable(this, item)) as Unit

    @Query(value = "SELECT * FROM string_preferences WHERE identifier = :identifier LIMIT 1")
    override suspend fun findByKey(identifier: String): StringPreferenceDbModel? {
        // The second argument is the number of bind arguments; the single placeholder takes the
        // identifier at index 1, because binding is 1-based.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM string_preferences WHERE identifier = ? LIMIT 1", 1)
        query.bindString(1, identifier)
        return CoroutinesRoom.execute(database, false, FetchKeyValueCallable(this, query)) as StringPreferenceDbModel?
    }

    @Query(value = "DELETE FROM string_preferences WHERE identifier = :ownerId")
    override suspend fun deleteByOwnerId(ownerId: String) = CoroutinesRoom.execute(database, true, ClearUserIdCallable(this))

    @Query(value = "DELETE FROM string_preferences")
    override suspend fun deleteAll() = CoroutinesRoom.execute(database, true, Callable<Unit> {
        // The statement comes from the shared holder and is released in the finally block after
        // the transaction ends, even if the delete throws.
        val statement = deleteAllStatement.acquire()
        database.beginTransaction()
        try {
            statement.executeUpdateDelete()
            // Marking success before endTransaction commits the delete; if executeUpdateDelete
            // throws, this line is skipped and the transaction rolls back.
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            deleteAllStatement.release(statement)
        }
    })
}
