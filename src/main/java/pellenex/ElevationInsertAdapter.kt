/*
 * Room insertion adapter that writes ElevationGranularDataMetersEntity rows, binding the entity's
 * fields in the order of the column list.
 */
package pellenex

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

class ElevationInsertAdapter(__db: RoomDatabase): EntityInsertionAdapter<ElevationGranularDataMetersEntity>(__db) {
  /**
   * INSERT OR REPLACE overwrites a row with a clashing key, and nullif turns a bound id of 0 into
   * NULL so the table's own key handling applies, while any other id is kept.
   */
  protected override fun createQuery(): String = "INSERT OR REPLACE INTO `tb_elevation_granular_data_meters` (`id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`elevationChange`) VALUES (nullif(?, 0),?,?,?,?)"

  protected override fun bind(statement: SupportSQLiteStatement, entity: ElevationGranularDataMetersEntity) {
    statement.bindLong(1, entity.id.toLong())
    statement.bindLong(2, entity.dateTime)
    // A null ownerId is bound as SQL NULL, since bindString takes no null value.
    if (entity.ownerId == null) {
      statement.bindNull(3)
    } else {
      statement.bindString(3, entity.ownerId)
    }
    statement.bindLong(4, entity.intervalDurationSeconds.toLong())
    statement.bindDouble(5, entity.elevationChange)
  }
}
