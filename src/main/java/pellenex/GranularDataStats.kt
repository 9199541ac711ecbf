/*
 * Collapses a sample list to one number, either by averaging the values or by taking the newest
 * one. averageLong truncates toward zero: values 70 and 71 average 70.5 and give 70.
 */
package pellenex

/**
 * Averages and latest values over timed samples; an empty list gives 0, which the callers turn
 * into null.
 */
internal object GranularDataStats {
    fun averageLong(items: List<InstantToValue<Long>>): Int =
        if (items.isEmpty()) 0 else items.map { it.value }.average().toInt()

    fun averageDouble(items: List<InstantToValue<Double>>): Double =
        if (items.isEmpty()) 0.0 else items.map { it.value }.average()

    /** The value of the newest sample. */
    fun latestValue(items: List<InstantToValue<Double>>): Double =
        items.maxByOrNull { it.instant }?.value ?: 0.0
}
