/*
 * Declares the suspend batch insert and owner-scoped delete for snoring samples.
 */
package pellenex

/**
 * Room DAO of the queue database: tb_snoring_granular_data_snores.
 */
internal interface SnoringGranularDataDao {
    suspend fun insertAll(items: ArrayList<SnoringGranularDataSnoresEntity>)

    suspend fun deleteByOwnerId(ownerId: String)
}
