/*
 * Declares the suspend batch insert and delete-by-owner operations for hydration amount rows.
 */
package pellenex

/**
 * Room DAO of the queue database: tb_hydration_amount_granular_data_ml_number.
 */
internal interface HydrationAmountGranularDataDao {
    suspend fun insertAll(items: ArrayList<HydrationAmountEntity>)

    suspend fun deleteByOwnerId(ownerId: String)
}
