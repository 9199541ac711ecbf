/*
 * Declares a suspend batch insert of floors-climbed samples and the removal of every row for one
 * owner.
 */
package pellenex

/**
 * Room DAO of the queue database: tb_floors_climbed_granular_data_floors.
 */
internal interface FloorsClimbedGranularDataDao {
    suspend fun insertAll(items: ArrayList<FloorsClimbedGranularDataFloorsEntity>)

    /** Deletes the owner's rows. */
    suspend fun deleteByOwnerId(ownerId: String)
}
