/*
 * Gives Java callers a static factory method that returns a new TimeoutException.
 */
package pellenex

import com.taldevex.rook.sdk.domain.exception.TimeoutException

object TimeoutExceptionFactory {
    @JvmStatic
    fun createTimeoutException(message: String?): TimeoutException {
        return TimeoutException()
    }
}
