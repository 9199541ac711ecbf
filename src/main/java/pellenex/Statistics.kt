/*
 * Each function reduces a list in one pass to minimum, average and maximum, for doubles, ints, or
 * Celsius readings labeled with their measurement type. The minimum is seeded from the first item
 * and the maximum from 0, so an empty list yields zeros.
 */
package pellenex

// The minimum starts at the first item; a max of 0 counts as "not set yet".
fun <T> computeDoubleStats(
    items: List<T>,
    getDouble: (T) -> Double,
): MinAvgMax<Double> {
    var min = items.firstOrNull()?.let(getDouble) ?: 0.0
    var sum = 0.0
    var max = 0.0
    for (granularData in items) {
        val value = getDouble(granularData)
        if (min > value) {
            min = value
        }
        sum += value
        if (max == 0.0 || max < value) {
            max = value
        }
    }
    // Dividing 0.0 by an empty size would give NaN, so an empty list returns 0.0 instead.
    val avg = if (items.isNotEmpty()) {
        sum / items.size
    } else {
        0.0
    }
    return MinAvgMax(min, avg, max)
}

fun <T> computeIntStats(
    items: List<T>,
    getInt: (T) -> Int,
): MinAvgMax<Int> {
    var min = items.firstOrNull()?.let(getInt) ?: 0
    var sum = 0
    var max = 0
    for (granularData in items) {
        val value = getInt(granularData)
        if (min > value) {
            min = value
        }
        sum += value
        if (max == 0 || max < value) {
            max = value
        }
    }
    // Integer division truncates, so [1, 2] averages 3 / 2 = 1; an empty list divides by zero and
    // the catch returns 0.
    val avg = try {
        sum / items.size
    } catch (e: ArithmeticException) {
        0
    }
    return MinAvgMax(min, avg, max)
}

fun computeLabeledStats(
    items: List<TemperatureGranularDataCelsius>,
): MinAvgMax<Pair<Double, String>> {
    var min = items.firstOrNull()?.temperatureCelsius ?: 0.0
    var sum = 0.0
    var max = 0.0
    // The minimum label changes only on a strictly lower value, so ties keep the earliest item's
    // type.
    var minSitePosition = items.firstOrNull()?.measurementType ?: "N/A"
    var maxSitePosition = "N/A"
    var avgSitePosition = "N/A"
    for (measurement in items) {
        if (min > measurement.temperatureCelsius) {
            min = measurement.temperatureCelsius
            minSitePosition = measurement.measurementType
        }
        sum += measurement.temperatureCelsius
        // The average label is just the type of the last item, or N/A when the list is empty.
        avgSitePosition = measurement.measurementType
        if (max == 0.0 || max < measurement.temperatureCelsius) {
            max = measurement.temperatureCelsius
            maxSitePosition = measurement.measurementType
        }
    }
    val avg = if (items.isNotEmpty()) {
        sum / items.size
    } else {
        0.0
    }
    return MinAvgMax(
        minimum = min to minSitePosition,
        average = avg to avgSitePosition,
        maximum = max to maxSitePosition,
    )
}
