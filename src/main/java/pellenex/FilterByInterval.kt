package pellenex

import java.time.Instant

/**
 * Filters a list of objects [T] to those contained within the given [interval].
 *
 * @param T The type of the objects in the list.
 * @param interval The TimeInterval to use for filtering.
 * @param list The list of objects to filter.
 * @param getInstant A lambda to extract the [Instant] from an object [T].
 * @return A new list containing only the objects within the interval.
 */
fun <T> filterByInterval(
    interval: TimeInterval,
    list: List<T>,
    getInstant: (T) -> Instant
): ArrayList<T> {
    // This keeps the input order. An empty list or no matches gives an empty, mutable ArrayList,
    // and the bounds follow TimeInterval.contains.
    return list.filterTo(ArrayList()) { item ->
        interval.contains(getInstant(item))
    }
}
