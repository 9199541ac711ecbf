/*
 * Stores granular glucose rows keyed by owner id, so an owner's rows are written together and
 * removed together.
 */
package pellenex

/**
 * Room DAO of the queue database: tb_blood_glucose_granular_data_mg_per_dl_number.
 */
internal interface BloodGlucoseGranularDataDao {
    suspend fun insertAll(items: ArrayList<BloodGlucoseGranularDataMgPerDlNumberEntity>)

    /** Deletes the owner's rows. */
    suspend fun deleteByOwnerId(ownerId: String)
}
