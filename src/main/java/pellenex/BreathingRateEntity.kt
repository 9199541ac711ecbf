/*
 * Storage row for one breaths-per-minute reading, keyed by id and owner.
 */
package pellenex

internal data class BreathingGranularDataBreathsPerMinEntity(
    val id: Int,
    val dateTime: Long,
    val ownerId: String,
    val breathsPerMin: Double,
)
