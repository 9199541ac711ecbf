package pellenex

/**
 * One row of tb_hydration_level_granular_data_percentage_number; rows are tied together by ownerId.
 */
internal data class HydrationLevelEntity(
    val id: Int,
    val dateTime: Long,
    val ownerId: String,
    val intervalDurationSeconds: Int,
    val hydrationLevelPercentage: Double,
)
