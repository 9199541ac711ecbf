package pellenex

import java.time.Instant

/**
 * The expiry of each licensed feature, as read from the authorization token.
 */
data class AuthorizationDates(
    val users: Instant,
    val transmission: Instant,
    val healthConnect: Instant,
    val steps: Instant
)
