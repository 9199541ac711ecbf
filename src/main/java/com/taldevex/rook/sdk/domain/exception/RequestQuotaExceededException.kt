package com.taldevex.rook.sdk.domain.exception

/**
 * Exception thrown when Health Connect has blocked requests because its quota was exceeded.
 *
 * @property message The message describing the error.
 */
class RequestQuotaExceededException(override val message: String = "Health Connect request quota exceeded, try again later") : Exception()
