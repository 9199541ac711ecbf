/*
 * Holds one owner's cadence sample in RPM, its timestamp and interval length in seconds.
 */
package pellenex

data class CadenceGranularDataRpmEntity(
    val id: Int,
    val dateTime: Long,
    val ownerId: String,
    val intervalDurationSeconds: Int,
    val cadenceRpm: Double,
)
