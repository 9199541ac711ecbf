package com.taldevex.rook.sdk.domain.exception

/**
 * Exception thrown when the user's time zone is not valid for upload.
 *
 * @property message The message describing the error.
 */
class BadUserTimeZoneException(override val message: String = "The user time zone could not be read") : Exception()
