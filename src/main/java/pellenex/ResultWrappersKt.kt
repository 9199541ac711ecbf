package pellenex

// Helper extension functions for building Result values
internal fun <T> Throwable.toFailure(): Result<T> = Result.failure(this)
/**
 * Wraps Unit in a success Result, for operations that return no value.
 */
internal fun Unit.toSuccess(): Result<Unit> = Result.success(this)
