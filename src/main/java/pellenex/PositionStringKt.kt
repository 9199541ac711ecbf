/*
 * Writes a coordinate pair as lat|lng text and reads it back, yielding null unless both parts
 * parse as doubles.
 */
package pellenex

import com.taldevex.rook.sdk.data.server.model.health.common.PositionLatLngDegSvModel

fun LatLngDegrees.toPipeString(): String {
    return "$lat|$lng"
}


/**
 * Extra pieces are ignored, so "1.5|2.5|x" gives (1.5, 2.5); "1.5" has no index 1 and gives null.
 */
fun String.parseLatLng(): PositionLatLngDegSvModel? {
    val split = this.split("|")
    val lat = try {
        split[0].toDoubleOrNull()
    } catch (e: IndexOutOfBoundsException) {
        null
    }
    val lng = try {
        split[1].toDoubleOrNull()
    } catch (e: IndexOutOfBoundsException) {
        null
    }

    if (lat == null || lng == null) {
        return null
    }
    return PositionLatLngDegSvModel(lat, lng)

}
