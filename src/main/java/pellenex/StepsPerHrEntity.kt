package pellenex

/**
 * One row of tb_steps_granular_data_steps_per_hr; rows are tied to their summary by ownerId.
 */
internal data class StepsPerHrEntity(
    val id: Int,
    val dateTime: Long,
    val ownerId: String,
    val intervalDurationSeconds: Int,
    val steps: Int,
)
