package pellenex

/**
 * Room DAO of the queue database: tb_blood_pressure_events and its granular series.
 */
internal interface BloodPressureEventDao {
    /** Deletes the event with this id. */
    suspend fun deleteMotionByOwnerId(id: String)

    suspend fun getAll(): List<BloodPressureEventEntity>

    suspend fun observeAll(): List<GranularRecord>

    suspend fun insertConnect(entity: BloodPressureEventEntity)
}
