/*
 * Holds one position sample: owner, timestamp, interval length in seconds, latitude and longitude.
 */
package pellenex

data class PositionGranularEntity(
    val id: Int,
    val dateTime: Long,
    val ownerId: String,
    val intervalDurationSeconds: Int,
    val lat: Double,
    val lng: Double,
) {
    /**
     * Log output shows this label, not the class name.
     */
    override fun toString(): String = "PositionGranularDataLatLngDegEntity(" +
        "id=$id, " +
        "dateTime=$dateTime, " +
        "ownerId=$ownerId, " +
        "intervalDurationSeconds=$intervalDurationSeconds, " +
        "lat=$lat, " +
        "lng=$lng)"
}
