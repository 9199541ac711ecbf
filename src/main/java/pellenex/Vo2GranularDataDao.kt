/*
 * Declares the batch insert and the per-owner delete for VO2 samples, both implemented by
 * Vo2GranularDataDao_Impl.
 */
package pellenex

/**
 * Room DAO of the queue database: tb_vo2_granular_data_ml_per_min.
 */
internal interface Vo2GranularDataDao {
    suspend fun insertAll(items: ArrayList<Vo2GranularDataMlPerMinEntity>)

    suspend fun deleteByOwnerId(ownerId: String)
}
