package com.taldevex.rook.sdk.domain.exception

/**
 * Exception thrown when a date is not valid to sync events.
 *
 * @property message The message describing the error.
 */
class DateNotValidForEventsException(override val message: String = "Events can only be synced for today and the previous 29 days") : Exception()
