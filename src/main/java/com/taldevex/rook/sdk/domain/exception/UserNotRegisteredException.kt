package com.taldevex.rook.sdk.domain.exception

/**
 * Exception thrown when a user is not registered in the system.
 *
 * @property message The message describing the error.
 */
class UserNotRegisteredException(override val message: String) : Exception()
