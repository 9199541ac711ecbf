package com.taldevex.rook.sdk.domain.exception

/**
 * Exception thrown when a request could not reach the server (no connection or unknown host).
 *
 * @property message The message describing the error.
 */
class TimeoutException(override val message: String = "Timeout, check your internet connection") : Exception()
