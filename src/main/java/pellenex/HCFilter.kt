package pellenex

/**
 * Wraps a predicate; the Any bound keeps T non-null.
 */
internal data class HCFilter<T : Any>(
    val function: (T) -> Boolean
)
