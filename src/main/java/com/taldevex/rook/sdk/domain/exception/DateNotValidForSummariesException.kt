package com.taldevex.rook.sdk.domain.exception

/**
 * Exception thrown when a date is not valid to sync summaries.
 *
 * @property message The message describing the error.
 */
class DateNotValidForSummariesException(override val message: String = "Summaries can only be synced for the previous 29 days, not today") : Exception()
