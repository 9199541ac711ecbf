/*
 * Implements the elevation DAO with an insert adapter and a shared delete statement, both created
 * once per DAO against the given database. Each suspend method wraps its work in a Callable that
 * CoroutinesRoom.execute runs with the transaction flag set.
 */
package pellenex

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

internal class ElevationGranularDataDao_Impl(private val __db: RoomDatabase) : ElevationGranularDataDao {
  private val __insertAdapterOfElevationGranularDataMetersEntity: ElevationInsertAdapter = ElevationInsertAdapter(__db)

  private val __deleteStatement_1: ElevationDeleteStatement = ElevationDeleteStatement(__db)

  /**
   * Inserts every record inside one transaction, so either all rows are
   * written or none are.
   */
  public override suspend fun insertAll(records: ArrayList<ElevationGranularDataMetersEntity>) {
    // The true flag runs the callable as a transaction on Room's transaction executor.
    return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        __db.beginTransaction()
        try {
          __insertAdapterOfElevationGranularDataMetersEntity.insert(records)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * Deletes every elevation row whose ownerId equals the given ownerId.
   */
  public override suspend fun deleteByOwnerId(ownerId: String) {
    return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        // Acquired before the try, so if acquire itself throws there is no statement to release.
        val _stmt: SupportSQLiteStatement = __deleteStatement_1.acquire()
        var _argIndex: Int = 1
        if (ownerId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindString(_argIndex, ownerId)
        }
        try {
          // Only executeUpdateDelete runs inside the transaction. If it throws,
          // setTransactionSuccessful is skipped and endTransaction rolls the delete back.
          __db.beginTransaction()
          try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
          } finally {
            __db.endTransaction()
          }
        } finally {
          // Released in finally so the shared statement can be reused even when the delete throws.
          __deleteStatement_1.release(_stmt)
        }
      }
    })
  }
}
