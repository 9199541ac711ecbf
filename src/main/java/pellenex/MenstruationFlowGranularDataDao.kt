/*
 * Contract for batch-inserting menstruation flow rows and deleting all rows that belong to one
 * owner.
 */
package pellenex

/**
 * Room DAO of the queue database: tb_menstruation_flow_ml_granular_data_number.
 */
internal interface MenstruationFlowGranularDataDao {
    suspend fun insertAll(entities: ArrayList<MenstruationFlowMlGranularDataNumberEntity>)

    suspend fun deleteByOwnerId(ownerId: String)
}
