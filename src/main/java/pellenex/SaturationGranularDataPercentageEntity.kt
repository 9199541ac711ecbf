/*
 * Holds one saturation percentage reading, tagged with an id, owner and Long timestamp.
 */
package pellenex

data class SaturationGranularDataPercentageEntity(
    val id: Int,
    val dateTime: Long,
    val ownerId: String,
    val saturationPercentage: Double
)
