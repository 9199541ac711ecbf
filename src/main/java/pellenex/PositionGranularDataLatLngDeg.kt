/*
 * One position sample: latitude and longitude in degrees, optional time text, and interval
 * seconds.
 */
package pellenex

data class PositionGranularDataLatLngDeg(
    val dateTime: String?,
    val intervalDurationSeconds: Int,
    val lat: Double,
    val lng: Double
)
