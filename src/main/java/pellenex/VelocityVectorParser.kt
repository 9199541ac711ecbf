/*
 * Parses a pipe-separated speed and direction string into a velocity model, or returns null.
 */
package pellenex

import com.taldevex.rook.sdk.data.server.model.health.common.VelocityVectorSpeedAndDirectionSvModel

/**
 * example : "18|N/A"
 */
fun String.parseVelocityVector(): VelocityVectorSpeedAndDirectionSvModel? {
    // For "18" there is no second part, so direction is null; "x|N" fails the number parse; both
    // return null.
    val values = split("|")
    val speed = try {
        values[0].toDoubleOrNull()
    } catch (e: IndexOutOfBoundsException) {
        null
    }
    val direction = try {
        values[1]
    } catch (e: IndexOutOfBoundsException) {
        null
    }
    return if (speed != null && direction != null) {
        VelocityVectorSpeedAndDirectionSvModel(speed, direction)
    } else {
        null
    }
}
