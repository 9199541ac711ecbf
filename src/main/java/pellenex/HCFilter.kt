package pellenex

/**
 * Wraps a receiver predicate; the Any bound keeps T non-null.
 */
internal data class HCFilter<T : Any>(
    val function: T.() -> Boolean
)
