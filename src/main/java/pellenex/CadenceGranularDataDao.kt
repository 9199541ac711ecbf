/*
 * Declares a suspend bulk insert and an owner-scoped delete for cadence rpm rows.
 */
package pellenex

/**
 * Room DAO of the queue database: tb_cadence_granular_data_rpm.
 */
internal interface CadenceGranularDataDao {
    suspend fun insertAll(items: ArrayList<CadenceGranularDataRpmEntity>)

    /** Deletes the owner's rows. */
    suspend fun deleteByOwnerId(ownerId: String)
}
