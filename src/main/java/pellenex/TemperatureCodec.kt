package pellenex

import com.taldevex.rook.sdk.data.server.model.health.common.TemperatureSvModel

internal object TemperatureCodec {
/**
 * Joins Celsius and type with a pipe, so 36.6 and "X" give "36.6|X".
 */
fun toPipeString(temperature: Temperature): String {
    return "${temperature.temperatureCelsius}|${temperature.measurementType}"
}

/**
 * Parses a value written by [toPipeString]; returns null when a part is missing or not a number.
 */
fun parseTemperature(value: String): TemperatureSvModel? {
    // split always returns at least one part, so only parts[1] can be out of range.
    val parts = value.split("|")
    val temp = try {
        parts[0].toDoubleOrNull()
    } catch (e: IndexOutOfBoundsException) {
        null
    }
    // Without a pipe there is no second part and the result is null; any parts after the second
    // are ignored.
    val type = try {
        parts[1]
    } catch (e: IndexOutOfBoundsException) {
        null
    }
    return temp?.let {
        type?.let {
            TemperatureSvModel(
                temp,
                type
            )
        }
    }
}
}
