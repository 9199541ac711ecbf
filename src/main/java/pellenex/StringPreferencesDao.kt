package pellenex

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
internal abstract class StringPreferencesDao : StringPreferenceDao {

    /**
     * Inserting an existing identifier overwrites the stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun insert(item: StringPreferenceDbModel)

    /**
     * Returns null when no row matches the identifier.
     */
    @Query(value = "SELECT * FROM string_preferences WHERE identifier = :identifier LIMIT 1")
    abstract override suspend fun findById(identifier: String): StringPreferenceDbModel?

    @Query(value = "DELETE FROM string_preferences")
    abstract override suspend fun removeAll()
}
