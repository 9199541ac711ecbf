/*
 * Suspend calls that bulk-insert power rows and delete rows by owner id.
 */
package pellenex

/**
 * Room DAO of the queue database: tb_power_granular_data_watts_number.
 */
internal interface PowerGranularDataDao {
    suspend fun insertAll(list: ArrayList<PowerGranularDataEntity>)

    /** Deletes the owner's rows. */
    suspend fun deleteByOwnerId(ownerId: String)
}
