/*
 * Declares the two queue operations on torque samples: a batch insert, and a delete of every row
 * belonging to one owner.
 */
package pellenex

/**
 * Room DAO of the queue database: tb_torque_granular_data_newton_meters.
 */
internal interface TorqueGranularDataDao {
    suspend fun insertAll(entries: ArrayList<TorqueGranularDataNewtonMetersEntity>)

    /** Deletes the owner's rows. */
    suspend fun deleteByOwnerId(ownerId: String)
}
