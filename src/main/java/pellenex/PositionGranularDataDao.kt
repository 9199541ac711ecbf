/*
 * Suspend calls that bulk-insert position rows and delete rows by owner id.
 */
package pellenex

/**
 * Room DAO of the queue database: position_granular_data_lat_lng_deg.
 */
internal interface PositionGranularDataDao {
    suspend fun insertAll(items: ArrayList<PositionGranularEntity>)

    suspend fun deleteByOwnerId(ownerId: String)
}
