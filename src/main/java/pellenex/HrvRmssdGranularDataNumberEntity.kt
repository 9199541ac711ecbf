/*
 * Holds one hrvRmssd reading with its id, owner and Long timestamp.
 */
package pellenex

internal data class HrvRmssdGranularDataNumberEntity(
    val id: Int,
    val dateTime: Long,
    val ownerId: String,
    val hrvRmssd: Double
)
