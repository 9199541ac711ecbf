/*
 * Stores and removes mood-scale rows for the MoodDataSource contract over a Room database. The
 * init block builds one insertion adapter and one shared delete statement. Both are public
 * properties, so MoodDeleteByOwnerCallable and SegmentListInsertCallable can use them together
 * with the database. Each suspend method passes its Callable to CoroutinesRoom.execute with the
 * transaction flag set.
 */
package pellenex

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

internal class MoodGranularDataDao_Impl(
  public val `database`: RoomDatabase
) : MoodDataSource {
  public val insertAdapter: InsertAdapter

  public val deleteStatement: DeleteStatement

  init {
    this.insertAdapter = InsertAdapter(database)
    this.deleteStatement = DeleteStatement(database)
  }

  /**
   * Runs in a Room transaction. SQL equality never matches NULL, so rows stored with a NULL
   * ownerId survive this delete.
   */
  public override suspend fun deleteByOwnerId(ownerId: String): Unit = CoroutinesRoom.execute(database, true,
      MoodDeleteByOwnerCallable(this, ownerId)
  )

  /**
   * The whole batch is written in one transaction, so a failure leaves none of it stored.
   */
  public override suspend fun insertAll(items: ArrayList<MoodGranularDataScaleEntity>): Unit =
      CoroutinesRoom.execute(database, true, SegmentListInsertCallable(this, items))

  /**
   * Maps one MoodGranularDataScaleEntity onto an INSERT OR REPLACE into
   * tb_mood_granular_data_scale.
   */
  public class InsertAdapter(
    database: RoomDatabase,
  ) : EntityInsertionAdapter<MoodGranularDataScaleEntity>(database) {
    // nullif turns an id of 0 into NULL, so SQLite assigns a fresh key. Any other id replaces the
    // row already holding it.
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `tb_mood_granular_data_scale` (`id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`moodScale`) VALUES (nullif(?, 0),?,?,?,?)"

    // Positions 1 to 5 must match the column list in createQuery; moodScale is bound as a double.
    override fun bind(statement: SupportSQLiteStatement, entity: MoodGranularDataScaleEntity) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindLong(2, entity.dateTime)
      
      val _tmpOwnerId: String? = entity.ownerId
      // A null ownerId is stored as SQL NULL rather than as an empty string.
      if (_tmpOwnerId == null) {
        statement.bindNull(3)
      } else {
        statement.bindString(3, _tmpOwnerId)
      }
      statement.bindLong(4, entity.intervalDurationSeconds.toLong())
      statement.bindDouble(5, entity.moodScale)
    }
  }

  /**
   * One compiled DELETE, handed out by acquire and returned by release on every deleteByOwnerId
   * call.
   */
  public class DeleteStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    public override fun createQuery(): String = "DELETE FROM tb_mood_granular_data_scale WHERE ownerId = ?"
  }
}
