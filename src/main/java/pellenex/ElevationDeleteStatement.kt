/*
 * Supplies Room's reusable statement that deletes every elevation granular row whose ownerId
 * equals the single bound parameter.
 */
package pellenex

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class ElevationDeleteStatement(__db: RoomDatabase): SharedSQLiteStatement(__db) {
  public override fun createQuery(): String {
        val _query: String = "DELETE FROM tb_elevation_granular_data_meters WHERE ownerId = ?"
        return _query
    }
}
