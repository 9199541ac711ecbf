/*
 * Storage row for one steps sample, with the time held as a Long and tied to an owner id.
 */
package pellenex

internal data class ActiveStepsGranularDataStepsPerHrEntity(
    val id: Int,
    val dateTime: Long,
    val ownerId: String,
    val intervalDurationSeconds: Int,
    val steps: Int,
)
