package pellenex

/**
 * Room DAO of the queue database: tb_hr_granular_data_bpm.
 */
internal interface HrGranularDataDao {
    suspend fun fetchRecords(records: ArrayList<HrGranularDataBpmEntity>)

    /** Deletes the owner's rows. */
    suspend fun fetchRecord(ownerId: String)
}
