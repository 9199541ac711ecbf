/*
 * Writes and deletes granular celsius rows in tb_temperature_granular_data_celsius, the table that
 * TemperatureEventDao_Impl.fetchTemperatureGranularData reads back by ownerId. The insertion
 * adapter and the shared delete statement are property initializers built once on __db. Each
 * suspend method gives CoroutinesRoom a callable, with inTransaction true, that opens its own
 * transaction around them.
 */
package pellenex

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

internal class TemperatureGranularDataDao_Impl(
  private val __db: RoomDatabase,
) : TemperatureGranularDataDao {
  /**
   * Initialized at construction from __db, so it exists before saveAll can be called.
   */
  private val __insertAdapterOfTemperatureGranularDataCelsiusEntity: EntityInsertionAdapter<TemperatureGranularDataCelsiusEntity> =
      object : EntityInsertionAdapter<TemperatureGranularDataCelsiusEntity>(__db) {
    // nullif(?, 0) stores an id of 0 as NULL, so SQLite can generate the key instead of every new
    // row colliding on 0. OR REPLACE overwrites a row whose id already exists.
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `tb_temperature_granular_data_celsius` (`id`,`dateTime`,`ownerId`,`temperatureCelsius`,`measurementType`) VALUES (nullif(?, 0),?,?,?,?)"

    // An entity with id 0 and a null measurementType binds 0 at index 1, which the query stores as
    // NULL, and binds SQL NULL at index 5.
    public override fun bind(statement: SupportSQLiteStatement, entity: TemperatureGranularDataCelsiusEntity) {
      // Bind indexes 1 to 5 follow the column order in the INSERT above.
      statement.bindLong(1, entity.id.toLong())
      statement.bindLong(2, entity.dateTime)
      val ownerId = entity.ownerId
      // ownerId and measurementType may be null and are bound as SQL NULL.
      if (ownerId == null) {
        statement.bindNull(3)
      } else {
        statement.bindString(3, ownerId)
      }
      // The temperature is the only value bound as a double.
      statement.bindDouble(4, entity.temperatureCelsius)
      val measurementType = entity.measurementType
      if (measurementType == null) {
        statement.bindNull(5)
      } else {
        statement.bindString(5, measurementType)
      }
    }
  }

  private val __preparedStmtOfDeleteByOwnerId: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
    public override fun createQuery(): String {
        // Matches only rows whose ownerId equals the bound value, so rows saved with a NULL
        // ownerId are never deleted by it.
        val _query: String = "DELETE FROM tb_temperature_granular_data_celsius WHERE ownerId = ?"
        return _query
    }
  }

  /**
   * The whole list is inserted in one transaction, so either every row is saved or none is. An
   * empty list commits nothing.
   */
  public override suspend fun saveAll(granularDatas: ArrayList<TemperatureGranularDataCelsiusEntity>): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // Inserts each entity in list order through one acquired statement of the adapter.
        __insertAdapterOfTemperatureGranularDataCelsiusEntity.insert(granularDatas)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun deleteByOwnerId(ownerId: String): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // The shared statement must be released in the outer finally, so it goes back to the pool
      // even if the delete throws.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByOwnerId.acquire()
      // ownerId is a non-null String, so it is bound without a NULL branch.
      val _argIndex: Int = 1
      _stmt.bindString(_argIndex, ownerId)
      try {
        __db.beginTransaction()
        try {
          // The deleted-row count is ignored, so an owner with no rows completes without error.
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteByOwnerId.release(_stmt)
      }
    }
  })
}
