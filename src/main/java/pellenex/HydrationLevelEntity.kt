package pellenex

/**
 * One stored hydration level reading of an event (table tb_hydration_level_granular_data_percentage_number).
 */
internal data class HydrationLevelEntity(
    val id: Int,
    val dateTime: Long,
    val ownerId: String?,
    val intervalDurationSeconds: Int,
    val hydrationLevelPercentage: Double
)
