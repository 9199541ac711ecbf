package pellenex

/**
 * Room DAO of the queue database: tb_torque_granular_data_newton_meters.
 */
internal interface TorqueGranularDataDao {
    suspend fun syncConnect(entries: ArrayList<TorqueGranularDataNewtonMetersEntity>)

    /** Deletes the owner's rows. */
    suspend fun syncMotion(ownerId: String)
}
