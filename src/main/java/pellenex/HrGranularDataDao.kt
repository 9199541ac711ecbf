/*
 * Declares the suspend batch insert and delete-by-owner operations for heart rate bpm rows.
 */
package pellenex

/**
 * Room DAO of the queue database: tb_hr_granular_data_bpm.
 */
internal interface HrGranularDataDao {
    suspend fun insertAll(records: ArrayList<HrGranularDataBpmEntity>)

    /** Deletes the owner's rows. */
    suspend fun deleteByOwnerId(ownerId: String)
}
